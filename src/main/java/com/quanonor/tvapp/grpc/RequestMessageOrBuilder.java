package com.quanonor.tvapp.grpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

/**
 * Read view shared by RequestMessage and its Builder.
 */
public interface RequestMessageOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string path = 1;</code>
   */
  String getPath();
  /**
   * <code>string path = 1;</code>
   */
  ByteString
      getPathBytes();

  /**
   * <code>string method = 2;</code>
   */
  String getMethod();
  /**
   * <code>string method = 2;</code>
   */
  ByteString
      getMethodBytes();

  /**
   * <code>map&lt;string, string&gt; headers = 3;</code>
   */
  int getHeadersCount();
  boolean containsHeaders(String key);
  @Deprecated
  Map<String, String> getHeaders();
  Map<String, String> getHeadersMap();
  String getHeadersOrDefault(String key, String defaultValue);
  String getHeadersOrThrow(String key);

  /**
   * <code>string body = 4;</code>
   */
  String getBody();
  /**
   * <code>string body = 4;</code>
   */
  ByteString
      getBodyBytes();
}
