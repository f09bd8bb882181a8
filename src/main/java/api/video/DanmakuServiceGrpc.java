/*
 * Holds one static descriptor slot per remote call, each typed by its request and response
 * messages. Every field starts null and is volatile, so a descriptor one thread stores is seen by
 * threads that read it later. The private constructor leaves only the static slots.
 */
package api.video;

import io.grpc.MethodDescriptor;

// Lazily filled gRPC method descriptors of content.v1.ContentService.
public final class DanmakuServiceGrpc {
    public static volatile MethodDescriptor<EmptyRequest, Categories> listCategoriesMethod;
    public static volatile MethodDescriptor<Limit, Items> listHotVodsMethod;
    public static volatile MethodDescriptor<CategoryQuery, Highlights> listCategoryHighlightsMethod;
    public static volatile MethodDescriptor<VideoQuery, ItemPage> listVodsMethod;
    public static volatile MethodDescriptor<VodIdRequest, VideoDetail> getVodDetailMethod;
    public static volatile MethodDescriptor<SearchRequest, ItemPage> searchVodsMethod;
    public static volatile MethodDescriptor<ParseTvResourceRequest, OperationStatus> parseTvResourceMethod;
    public static volatile MethodDescriptor<EnterLeaveVodRequest, EnterLeaveVodResponse> enterVodMethod;
    public static volatile MethodDescriptor<PageRequest, TopicPage> listTopicsMethod;
    /**
     * The enter and leave calls share request and response types, so only the descriptor stored
     * here tells the two apart.
     */
    public static volatile MethodDescriptor<EnterLeaveVodRequest, EnterLeaveVodResponse> leaveVodMethod;
    public static volatile MethodDescriptor<VodId, ViewerCount> getVodViewerCountMethod;
    public static volatile MethodDescriptor<TopicIdRequest, VodList> getTopicVodsMethod;

    private DanmakuServiceGrpc() {
    }
}
