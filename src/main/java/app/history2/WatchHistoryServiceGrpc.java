/*
 * Three volatile static descriptor slots, one per remote call, each null until some code stores a
 * descriptor; the class cannot be instantiated.
 */
package app.history2;

import io.grpc.MethodDescriptor;

// Lazily created gRPC method descriptors of watchhistory.v1.WatchHistoryService.
public final class WatchHistoryServiceGrpc {
    public static volatile MethodDescriptor<HistoryUpsert, HistoryResponse> recordProgressMethod;
    public static volatile MethodDescriptor<HistoryQuery, HistoryListResponse> listHistoriesMethod;
    public static volatile MethodDescriptor<ContentBundle, VersionInfo> deleteHistoryMethod;

    private WatchHistoryServiceGrpc() {
    }
}
