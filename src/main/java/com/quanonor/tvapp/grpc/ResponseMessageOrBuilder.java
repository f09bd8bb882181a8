package com.quanonor.tvapp.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by ResponseMessage and its Builder; unset strings read as empty, code as 0.
 */
public interface ResponseMessageOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>int32 code = 1;</code>
   */
  int getCode();

  /**
   * <code>string body = 2;</code>
   */
  String getBody();
  /**
   * <code>string body = 2;</code>
   */
  ByteString
      getBodyBytes();

  /**
   * <code>string msg = 3;</code>
   */
  String getMsg();
  /**
   * <code>string msg = 3;</code>
   */
  ByteString
      getMsgBytes();
}
