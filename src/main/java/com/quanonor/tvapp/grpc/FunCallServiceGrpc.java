/*
 * Defines one unary gRPC method that takes a RequestMessage and returns a ResponseMessage, along
 * with the client stubs and server binding for it. The method and service descriptors are each
 * built lazily once and then shared by every stub and by bindService. Each of the async, blocking
 * and future stubs opens a call on its channel using the shared method descriptor. On the server,
 * bindService wraps an AsyncService in MethodHandlers, which routes by method id to the service's
 * request method.
 */
package com.quanonor.tvapp.grpc;

import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractAsyncStub;
import io.grpc.stub.AbstractBlockingStub;
import io.grpc.stub.AbstractFutureStub;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import io.grpc.stub.annotations.GrpcGenerated;
import io.grpc.stub.annotations.RpcMethod;

@GrpcGenerated
public final class FunCallServiceGrpc {
    /**
     * The service name is joined with "Request" to form the full method name, so client and server
     * must both use this exact string.
     */
    public static final String SERVICE_NAME = "funCall.FunCallService";
    /**
     * Method id that bindService passes to MethodHandlers, where invoke matches it to choose the
     * handler; any other id reaches the AssertionError.
     */
    private static final int METHODID_REQUEST = 0;

    /**
     * Both cached descriptors are volatile so that the double-checked locking below hands other
     * threads a fully built object.
     */
    private static volatile MethodDescriptor<RequestMessage, ResponseMessage> getRequestMethod;
    private static volatile ServiceDescriptor serviceDescriptor;

    private FunCallServiceGrpc() {}

    @RpcMethod(fullMethodName = "funCall.FunCallService/Request", methodType = MethodDescriptor.MethodType.UNARY, requestType = RequestMessage.class, responseType = ResponseMessage.class)
    public static MethodDescriptor<RequestMessage, ResponseMessage> getRequestMethod() {
        // The volatile field is read once into a local so the fast path costs a single volatile
        // read. The second check under the class lock stops two threads from each building a
        // descriptor.
        MethodDescriptor<RequestMessage, ResponseMessage> methodDescriptor = getRequestMethod;
        if (methodDescriptor == null) {
            synchronized (FunCallServiceGrpc.class) {
                methodDescriptor = getRequestMethod;
                if (methodDescriptor == null) {
                    // The marshallers use the lite default instances to serialize and parse the
                    // message bytes for both directions.
                    getRequestMethod = methodDescriptor = MethodDescriptor.<RequestMessage, ResponseMessage>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Request"))
                            .setSampledToLocalTracing(true)
                            .setRequestMarshaller(ProtoLiteUtils.marshaller(RequestMessage.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(ResponseMessage.getDefaultInstance()))
                            .build();
                }
            }
        }
        return methodDescriptor;
    }

    public static FunCallServiceStub newStub(Channel channel) {
        // The factory builds the stub with the channel and default CallOptions. The stub's build
        // method later creates copies when call options are changed, for example through deadline
        // or executor setters.
        return AbstractAsyncStub.newStub(new AbstractStub.StubFactory<FunCallServiceStub>() {
            @Override
            public FunCallServiceStub newStub(Channel channel, CallOptions callOptions) {
                return new FunCallServiceStub(channel, callOptions);
            }
        }, channel);
    }

    public static FunCallServiceBlockingStub newBlockingStub(Channel channel) {
        return AbstractBlockingStub.newStub(new AbstractStub.StubFactory<FunCallServiceBlockingStub>() {
            @Override
            public FunCallServiceBlockingStub newStub(Channel channel, CallOptions callOptions) {
                return new FunCallServiceBlockingStub(channel, callOptions);
            }
        }, channel);
    }

    public static FunCallServiceFutureStub newFutureStub(Channel channel) {
        return AbstractFutureStub.newStub(new AbstractStub.StubFactory<FunCallServiceFutureStub>() {
            @Override
            public FunCallServiceFutureStub newStub(Channel channel, CallOptions callOptions) {
                return new FunCallServiceFutureStub(channel, callOptions);
            }
        }, channel);
    }

    public static ServiceDescriptor getServiceDescriptor() {
        ServiceDescriptor descriptor = serviceDescriptor;
        if (descriptor == null) {
            synchronized (FunCallServiceGrpc.class) {
                descriptor = serviceDescriptor;
                if (descriptor == null) {
                    // The method is added by calling getRequestMethod, so the service descriptor
                    // and all stubs share one MethodDescriptor instance.
                    serviceDescriptor = descriptor = ServiceDescriptor.newBuilder(SERVICE_NAME)
                            .addMethod(getRequestMethod())
                            .build();
                }
            }
        }
        return descriptor;
    }

    /**
     * asyncUnaryCall hands each incoming request to the handler together with a StreamObserver,
     * and the service replies through that observer.
     */
    public static final ServerServiceDefinition bindService(AsyncService service) {
        return ServerServiceDefinition.builder(getServiceDescriptor())
                .addMethod(getRequestMethod(), ServerCalls.asyncUnaryCall(new MethodHandlers<>(service, METHODID_REQUEST)))
                .build();
    }

    public static final class FunCallServiceStub extends AbstractAsyncStub<FunCallServiceStub> {
        private FunCallServiceStub(Channel channel, CallOptions options) {
            super(channel, options);
        }

        @Override
        public FunCallServiceStub build(Channel channel, CallOptions options) {
            return new FunCallServiceStub(channel, options);
        }

        public void request(RequestMessage request, StreamObserver<ResponseMessage> responseObserver) {
            // Returns at once; the response or the error is delivered to the responseObserver
            // callbacks.
            ClientCalls.asyncUnaryCall(getChannel().newCall(FunCallServiceGrpc.getRequestMethod(), getCallOptions()), request, responseObserver);
        }
    }

    public static final class FunCallServiceBlockingStub extends AbstractBlockingStub<FunCallServiceBlockingStub> {
        private FunCallServiceBlockingStub(Channel channel, CallOptions options) {
            super(channel, options);
        }

        @Override
        public FunCallServiceBlockingStub build(Channel channel, CallOptions options) {
            return new FunCallServiceBlockingStub(channel, options);
        }

        public ResponseMessage request(RequestMessage request) {
            // Blocks the calling thread until the response arrives; a failed call is thrown as a
            // StatusRuntimeException.
            return ClientCalls.blockingUnaryCall(getChannel(), FunCallServiceGrpc.getRequestMethod(), getCallOptions(), request);
        }
    }

    public static final class FunCallServiceFutureStub extends AbstractFutureStub<FunCallServiceFutureStub> {
        private FunCallServiceFutureStub(Channel channel, CallOptions options) {
            super(channel, options);
        }

        @Override
        public FunCallServiceFutureStub build(Channel channel, CallOptions options) {
            return new FunCallServiceFutureStub(channel, options);
        }

        public ListenableFuture<ResponseMessage> request(RequestMessage request) {
            // Returns at once; the future completes with the response or fails with the call's
            // status.
            return ClientCalls.futureUnaryCall(getChannel().newCall(FunCallServiceGrpc.getRequestMethod(), getCallOptions()), request);
        }
    }

    /**
     * Subclasses override request. bindService is final, so registration always goes through
     * FunCallServiceGrpc.bindService.
     */
    public abstract static class FunCallServiceImplBase implements BindableService, AsyncService {
        @Override
        public final ServerServiceDefinition bindService() {
            return FunCallServiceGrpc.bindService(this);
        }
    }

    public interface AsyncService {
        /**
         * Used when request is not overridden: the client receives an UNIMPLEMENTED status.
         */
        default void request(RequestMessage request, StreamObserver<ResponseMessage> responseObserver) {
            ServerCalls.asyncUnimplementedUnaryCall(FunCallServiceGrpc.getRequestMethod(), responseObserver);
        }
    }

    /**
     * Implements all four handler shapes, but bindService registers only the unary form. As a
     * result, only the two-argument invoke is reached.
     */
    public static final class MethodHandlers<Req, Resp> implements ServerCalls.UnaryMethod<Req, Resp>, ServerCalls.ServerStreamingMethod<Req, Resp>, ServerCalls.ClientStreamingMethod<Req, Resp>, ServerCalls.BidiStreamingMethod<Req, Resp> {
        private final AsyncService serviceImpl;
        private final int methodId;

        public MethodHandlers(AsyncService serviceImpl, int methodId) {
            this.serviceImpl = serviceImpl;
            this.methodId = methodId;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void invoke(Req request, StreamObserver<Resp> responseObserver) {
            // The unchecked casts depend on bindService pairing METHODID_REQUEST with
            // getRequestMethod, whose marshallers produce RequestMessage and accept
            // ResponseMessage.
            if (methodId == METHODID_REQUEST) {
                serviceImpl.request((RequestMessage) request, (StreamObserver<ResponseMessage>) responseObserver);
                return;
            }
            throw new AssertionError();
        }

        @Override
        @SuppressWarnings("unchecked")
        public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
            // No streaming method is registered, so nothing routes a call here.
            throw new AssertionError();
        }
    }
}
