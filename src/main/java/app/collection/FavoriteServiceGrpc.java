/*
 * Three volatile static descriptor slots, each null until stored; removal answers with protobuf
 * Empty, so its caller gets no data back.
 */
package app.collection;

import com.google.protobuf.Empty;
import io.grpc.MethodDescriptor;

// Lazily created gRPC method descriptors of favorite.v1.FavoriteService.
public final class FavoriteServiceGrpc {
    public static volatile MethodDescriptor<TargetMetadata, FavoriteEnvelope> addFavoriteMethod;
    public static volatile MethodDescriptor<CollectionListRequest, CollectionPage> listFavoritesMethod;
    public static volatile MethodDescriptor<TargetRequest, Empty> removeFavoriteMethod;

    private FavoriteServiceGrpc() {
    }
}
