/*
 * Supplies ZXing result parsers in a map keyed by string.
 */
package app.qr.parser;

import com.google.zxing.client.result.ResultParser;

import java.util.Map;

public interface ParserRegistry {
    Map<String, ResultParser> getParsers();
}
