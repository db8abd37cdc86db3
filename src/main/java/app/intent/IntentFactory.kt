/*
 * Lets code in app.intent use intents.IntentFactory under its short name.
 */
package app.intent

typealias IntentFactory = intents.IntentFactory
