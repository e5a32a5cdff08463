/*
 * Stand-in for androidx.room's RxJava 2 bridge (room-rxjava2), which no registry serves: see README.
 */
package androidx.room;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class RxRoom {

    /**
     * Emits the query's result now and again each time one of the tables changes, on the
     * database's executor; a null result (no row) emits nothing.
     */
    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction,
            String[] tableNames, Callable<T> callable) {
        Executor executor = inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
        return Flowable.<T>create(emitter -> {
            FlowableEmitter<T> serialized = emitter.serialize();
            InvalidationTracker tracker = database.getInvalidationTracker();
            InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    executor.execute(() -> emitResult(serialized, callable));
                }
            };
            tracker.addObserver(observer);
            // Cancelling removes the observer on whatever thread cancels, whereas Room's own
            // bridge also unsubscribes on the database's executor.
            serialized.setCancellable(() -> tracker.removeObserver(observer));
            emitResult(serialized, callable);
        }, BackpressureStrategy.LATEST).subscribeOn(Schedulers.from(executor));
    }

    private static <T> void emitResult(FlowableEmitter<T> emitter, Callable<T> callable) {
        if (emitter.isCancelled()) return;
        try {
            T result = callable.call();
            if (result != null) emitter.onNext(result);
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }
}
