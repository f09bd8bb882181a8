/*
 * Checks the protobuf message classes against gRPC lite marshallers. Built requests must parse
 * back equal, and a hand-encoded ParseTvResource answer must decode into OperationStatus with the
 * expected values.
 */
package app

import api.video.OperationStatus
import app.bootstrap.AppBootstrapServiceGrpc
import app.bootstrap.Platform
import app.bootstrap.PlatformVersion
import app.history2.HistoryUpsert
import app.history2.KeyedMessage
import app.history2.ProgressUpdate
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.Struct
import com.google.protobuf.Value
import io.grpc.protobuf.lite.ProtoLiteUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The decompiled message schemas encode what the app builds and decode what a server sends (Appendix A numbers). */
class WireRoundTripTest {
    @Test
    fun requestsRoundTripAndParseTvResourceAnswerDecodes() {
        // Requests built as GrpcAppApiService / GrpcHistoryApiService build them, through the same marshallers.
        val check = AppBootstrapServiceGrpc.getCheckAppVersionMethod()
        // Goes through the method's own request marshaller, so a mismatch in either direction
        // fails the equality check.
        val version = PlatformVersion.newBuilder().setPlatform(Platform.PLATFORM_TV).setCurrentVersion("100").build()
        assertEquals(version, check.parseRequest(check.streamRequest(version)))
        // Covers a nested message, a float, a Struct map and an int64. Message equality after
        // parsing shows that every field that was set survived.
        val upsert = HistoryUpsert.newBuilder()
            .setContent(KeyedMessage.newBuilder().setType("vod").setId(7).setKey("7").build())
            .setTitle("t")
            .setSnapshot(ProgressUpdate.newBuilder().setEpisodeId("3").setPositionSeconds(60).setPositionPercent(0.5f).build())
            .setAttributes(Struct.newBuilder().putFields("line_name", Value.newBuilder().setStringValue("a").build()).build())
            .setClientVersion(1L)
            .build()
        val upserts = ProtoLiteUtils.marshaller(HistoryUpsert.getDefaultInstance())
        assertEquals(upsert, upserts.parse(upserts.stream(upsert)))

        // A ParseTvResource answer written field by field: status 0, message 2, resource 5 {url 1, headers 2, p2p 3}.
        val entry = ByteArrayOutputStream().also { o ->
            CodedOutputStream.newInstance(o).apply { writeString(1, "referer"); writeString(2, "http://127.0.0.1/"); flush() }
        }.toByteArray()
        // Writing the entry as bytes under field 2 gives the same wire form as a map entry, with
        // the key in field 1 and the value in field 2.
        val resource = ByteArrayOutputStream().also { o ->
            CodedOutputStream.newInstance(o).apply { writeString(1, "http://127.0.0.1/v.m3u8"); writeByteArray(2, entry); writeBool(3, true); flush() }
        }.toByteArray()
        // The status field is never written, so the 0 checked below is its unset value.
        val answer = ByteArrayOutputStream().also { o ->
            CodedOutputStream.newInstance(o).apply { writeString(2, "ok"); writeByteArray(5, resource); flush() }
        }.toByteArray()
        val status = ProtoLiteUtils.marshaller(OperationStatus.getDefaultInstance()).parse(ByteArrayInputStream(answer))
        assertEquals(0, status.status)
        assertEquals("ok", status.message)
        assertEquals("http://127.0.0.1/v.m3u8", status.resource.url)
        // The hand-written map entry decodes into the headers map under its key.
        assertEquals("http://127.0.0.1/", status.resource.headers["referer"])
        assertTrue(status.resource.p2P)
    }
}
