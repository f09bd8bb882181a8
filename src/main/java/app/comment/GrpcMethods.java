/*
 * Holds one shared gRPC descriptor for a call sending CommentRangeRequest and returning
 * TimelineCommentList.
 */
package app.comment;

import io.grpc.MethodDescriptor;

public final class GrpcMethods {
    /**
     * Volatile, so a descriptor stored by one thread is visible to others.
     */
    public static volatile MethodDescriptor<CommentRangeRequest, TimelineCommentList> descriptor;

    private GrpcMethods() {
    }
}
