/*
 * Turns calls on an annotated service interface into requests sent through a GrpcClient. create
 * returns a dynamic proxy whose handler reads each method's verb annotation, path annotation and
 * parameter annotations to build an ApiCall with method, URL, headers and body, then executes it
 * with a fixed timeout. The reply goes to ResponseTypeHandler along with the method's declared
 * result type. Failures become an ApiResponse.Exception or are rethrown, depending on that type.
 * Suspend methods are served on the IO dispatcher and resumed through their continuation, while
 * other methods block the calling thread until the reply arrives.
 */
package com.quanonor.tvapp.api

import com.google.gson.Gson
import com.quanonor.tvapp.api.annotations.Body
import com.quanonor.tvapp.api.annotations.DELETE
import com.quanonor.tvapp.api.annotations.Field
import com.quanonor.tvapp.api.annotations.FormUrlEncoded
import com.quanonor.tvapp.api.annotations.GET
import com.quanonor.tvapp.api.annotations.Header
import com.quanonor.tvapp.api.annotations.Headers
import com.quanonor.tvapp.api.annotations.POST
import com.quanonor.tvapp.api.annotations.PUT
import com.quanonor.tvapp.api.annotations.Path
import com.quanonor.tvapp.api.annotations.Query
import com.quanonor.tvapp.api.annotations.QueryMap
import com.quanonor.tvapp.grpc.ResponseMessage

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.net.URLEncoder

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KClass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import network.GrpcClient

/**
 * baseUrl is prefixed verbatim to every annotated path. When headerManager is present, its headers
 * are added first, so method and parameter headers with the same key replace them.
 */
class GrpcServiceProcessor(
    private val grpcClient: GrpcClient,
    private val baseUrl: String = "",
    private val headerManager: HeaderManager? = null
) {

    
    private val gson: Gson = GsonTypeAdapterFix.createFixedGson()
    
    companion object {
        private const val TAG = "GrpcServiceProcessor"
    }
    
    /**
     * Proxy.newProxyInstance accepts only interfaces, so serviceClass must be one. Every proxy
     * shares this processor's client, base URL, headers and Gson.
     */
    fun <T : Any> create(serviceClass: KClass<T>): T {
        return Proxy.newProxyInstance(
            serviceClass.java.classLoader,
            arrayOf(serviceClass.java),
            GrpcInvocationHandler()
        ) as T
    }
    
    inner class GrpcInvocationHandler : InvocationHandler {
        override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any? {
            // 检查是否是挂起函数
            if (isSuspend(method)) {
                // 去掉最后的 Continuation 参数
                val actualArgs = args?.toList()?.dropLast(1)?.toTypedArray() ?: emptyArray()
                val continuation = args?.lastOrNull() as? Continuation<Any?>
                
                // The request runs in its own coroutine on the IO dispatcher, and the caller is
                // resumed through its own dispatcher.
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        val result = processApiCall(method, actualArgs)
                        continuation?.intercepted()?.resumeWith(Result.success(result))
                    } catch (e: Exception) {
                        continuation?.intercepted()?.resumeWith(Result.failure(e))
                    }
                }
                
                // Returning this marker makes the caller's coroutine wait for resumeWith instead
                // of treating the return value as the result.
                return COROUTINE_SUSPENDED
            }
            
            // 非挂起函数使用同步方式
            return runBlocking {
                // runBlocking ties up the calling thread for the whole request, even though
                // processApiCall itself switches to the IO dispatcher.
                processApiCall(method, args ?: emptyArray())
            }
        }
        
        /**
         * Exceptions from parsing, the client call and response conversion all pass through
         * handleError. The outer catch in invoke therefore sees only what handleError rethrows.
         */
        private suspend fun processApiCall(method: Method, args: Array<out Any>): Any? {
            return withContext(Dispatchers.IO) {
                try {
                    val apiCall = parseMethod(method, args)
                    
                    val response = grpcClient.execute(
                        method = apiCall.httpMethod,
                        path = apiCall.url,
                        body = apiCall.body,
                        headers = apiCall.headers,
                        timeout = 30000L
                    )
                    
                    handleResponse(method, response)
                } catch (e: Exception) {
                    handleError(method, e)
                }
            }
        }
        
        private fun parseMethod(method: Method, args: Array<out Any>): ApiCall {
            val httpMethod = getHttpMethod(method)
            val basePath = getBasePath(method)
            
            val queryParams = mutableMapOf<String, String>()
            val pathParams = mutableMapOf<String, String>()
            val headers = mutableMapOf<String, String>()
            var body = ""
            val isFormUrlEncoded = method.isAnnotationPresent(FormUrlEncoded::class.java)
            
            // 添加公共请求头
            headerManager?.let { manager ->
                val commonHeaders = manager.getCommonHeaders()
                headers.putAll(commonHeaders)
            }
            
            // 处理方法级别的 @Headers 注解
            method.getAnnotation(Headers::class.java)?.let { headerAnnotation ->
                headerAnnotation.value.forEach { headerString ->
                    val parts = headerString.split(":", limit = 2)
                    // Entries without a colon are skipped. Because the split has limit 2, later
                    // colons stay in the value, so "Accept: a:b" gives key "Accept" and value
                    // "a:b".
                    if (parts.size == 2) {
                        val key = parts[0].trim()
                        val value = parts[1].trim()
                        headers[key] = value
                    }
                }
            }
            
            // For suspend methods, parameters still include the trailing continuation while args
            // has been trimmed, so this guard skips that last parameter.
            method.parameters.forEachIndexed { index, param ->
                if (index < args.size) {
                    val arg = args[index]
                    param.getAnnotation(Query::class.java)?.let { query ->
                        queryParams[query.value] = arg.toString()
                    }
                    param.getAnnotation(Path::class.java)?.let { path ->
                        pathParams[path.value] = arg.toString()
                    }
                    param.getAnnotation(Header::class.java)?.let { header ->
                        headers[header.value] = arg.toString()
                    }
                    // A String argument is sent as it is, and any other object is serialized to
                    // JSON. A second @Body parameter replaces the first body.
                    param.getAnnotation(Body::class.java)?.let {
                        body = when (arg) {
                            is String -> arg
                            else -> gson.toJson(arg)
                        }
                        // 未设置内容类型时，添加 JSON 内容类型
                        if (headers["Content-Type"] == null) {
                            // This is only a default: a Content-Type already supplied by common
                            // headers or @Headers is kept.
                            headers["Content-Type"] = "application/json"
                        }
                    }
                    // 处理 @Field 注解
                    param.getAnnotation(Field::class.java)?.let { field ->
                        if (isFormUrlEncoded) {
                            // 构建 form-urlencoded 的 body
                            if (body.isNotEmpty()) {
                                // Fields accumulate in parameter order, so fields a=1 and b="x y"
                                // give the body "a=1&b=x+y". Without @FormUrlEncoded, @Field
                                // parameters are ignored.
                                body += "&"
                            }
                            
                            val encodedKey = URLEncoder.encode(field.value, "UTF-8")
                            val encodedValue = URLEncoder.encode(arg.toString(), "UTF-8")
                            // Unlike the JSON case, the form content type set just below
                            // overwrites any existing Content-Type.
                            body += "$encodedKey=$encodedValue"
                            
                            // 设置 form-urlencoded 内容类型
                            headers["Content-Type"] = "application/x-www-form-urlencoded"
                        }
                    }
                    
                    // 处理 @QueryMap 注解
                    param.getAnnotation(QueryMap::class.java)?.let {
                        // Non-Map arguments are ignored, and entries with a blank key or value are
                        // dropped. A surviving entry replaces any earlier @Query value under the
                        // same name.
                        if (arg is Map<*, *>) {
                            (arg as Map<String, String>).forEach { (key, value) ->
                                if (key.isNotBlank() && value.isNotBlank()) {
                                    queryParams[key] = value
                                }
                            }
                        }
                    }
                }
            }
            
            val fullUrl = buildUrl(basePath, pathParams, queryParams)
            
            return ApiCall(
                httpMethod = httpMethod,
                url = fullUrl,
                headers = headers,
                body = body
            )
        }
        
        private fun buildUrl(basePath: String, pathParams: Map<String, String>, queryParams: Map<String, String>): String {
            var url = baseUrl + basePath
            
            pathParams.forEach { (key, value) ->
                url = url.replace("{$key}", java.net.URLEncoder.encode(value, "UTF-8").replace("+", "%20"))
            }
            
            if (queryParams.isNotEmpty()) {
                val queryString = queryParams.entries.joinToString("&") { (key, value) ->
                    "${java.net.URLEncoder.encode(key, "UTF-8")}=${java.net.URLEncoder.encode(value, "UTF-8")}"
                }
                // Query values keep URLEncoder's '+' for spaces. With basePath "/items?x=1" and
                // q="tv show", the result is "/items?x=1&q=tv+show".
                url += if (url.contains("?")) "&$queryString" else "?$queryString"
            }
            
            return url
        }
        
        /**
         * The first match wins, checked in the order GET, POST, PUT, DELETE. A method without any
         * of these annotations is sent as GET.
         */
        private fun getHttpMethod(method: Method): String {
            return when {
                method.isAnnotationPresent(GET::class.java) -> "GET"
                method.isAnnotationPresent(POST::class.java) -> "POST"
                method.isAnnotationPresent(PUT::class.java) -> "PUT"
                method.isAnnotationPresent(DELETE::class.java) -> "DELETE"
                else -> "GET"
            }
        }
        
        /**
         * This checks in the same order as getHttpMethod, so the path always comes from the same
         * annotation as the verb. It is empty when none is present.
         */
        private fun getBasePath(method: Method): String {
            return when {
                method.isAnnotationPresent(GET::class.java) -> method.getAnnotation(GET::class.java)?.value ?: ""
                method.isAnnotationPresent(POST::class.java) -> method.getAnnotation(POST::class.java)?.value ?: ""
                method.isAnnotationPresent(PUT::class.java) -> method.getAnnotation(PUT::class.java)?.value ?: ""
                method.isAnnotationPresent(DELETE::class.java) -> method.getAnnotation(DELETE::class.java)?.value ?: ""
                else -> ""
            }
        }
        
        private fun handleResponse(method: Method, response: ResponseMessage?): Any? {
            val actualReturnType = getActualReturnType(method)
            
            // The flag is true only for a non-null response whose code is 1 or 200. A null
            // response or a code such as 0 gives false.
            val isResponseNotNull = response?.let { it.code == 1 || it.code == 200 } == true
            val context = ResponseContext(response, isResponseNotNull, actualReturnType)
            return ResponseTypeHandler.handle(context, gson)
        }
        
        private fun handleError(method: Method, error: Throwable): Any? {
            val returnType = method.genericReturnType
            
            return when {
                // The match is made on the type's name, so any ApiResponse<...> return type gets
                // an Exception value. For every other return type the exception is rethrown.
                returnType.toString().contains("com.quanonor.tvapp.api.ApiResponse") -> {
                    ApiResponse.Exception(error)
                }
                else -> {
                    // For a blocking call, the exception leaves runBlocking and reaches the
                    // caller. For a suspend call, it is delivered through resumeWith as a failure.
                    throw error
                }
            }
        }
        
        /**
         * For suspend methods, the value type is the type argument of the trailing Continuation
         * parameter. For Continuation<? super ApiResponse<User>>, the lower bound
         * ApiResponse<User> is returned. The upper bound is tried next, and Any is used when
         * neither bound gives a type other than Any.
         */
        private fun getActualReturnType(method: Method): java.lang.reflect.Type {
            return if (isSuspend(method)) {
                method.genericParameterTypes.lastOrNull()?.let { continuationType ->
                    if (continuationType is java.lang.reflect.ParameterizedType) {
                        val typeArg = continuationType.actualTypeArguments.firstOrNull()
                        
                        if (typeArg is java.lang.reflect.WildcardType) {
                            typeArg.lowerBounds.firstOrNull()?.takeIf { it != Any::class.java }
                                ?: typeArg.upperBounds.firstOrNull()?.takeIf { it != Any::class.java }
                                ?: Any::class.java
                        } else {
                            typeArg
                        }
                    } else {
                        Any::class.java
                    }
                } ?: Any::class.java
            } else {
                method.genericReturnType
            }
        }
    }
    
    data class ApiCall(
        val httpMethod: String,
        val url: String,
        val headers: Map<String, String>,
        val body: String
    )
}
