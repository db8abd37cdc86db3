package futures;

import java.util.concurrent.Future;

/** Stands for the listenable future Google Mobile Ads chains its ad pipeline with. */
public interface ObservableFuture<V> extends Future<V> {
}
