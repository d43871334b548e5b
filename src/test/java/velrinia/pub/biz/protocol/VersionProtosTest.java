/*
 * Round-trips the version update request and response through toByteArray and parseFrom, checking
 * that set fields come back and that presence survives: a field that was set reports has as true,
 * one never set reports false, and an unset string reads as empty.
 */
package velrinia.pub.biz.protocol;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class VersionProtosTest {

    @Test
    public void requestAndResponseSurviveWriteAndParse() throws Exception {
        VersionProtos.VersionUpdateInfoReq req = VersionProtos.VersionUpdateInfoReq.newBuilder()
                .setChannel("aligames").setChannelInfo("uc").build();
        assertEquals(req, VersionProtos.VersionUpdateInfoReq.parseFrom(req.toByteArray()));

        VersionProtos.VersionUpdateInfoRes res = VersionProtos.VersionUpdateInfoRes.newBuilder()
                .setRet(-3).setAddr("http://127.0.0.1/v").setHotVersion(7).setPatchUrl("p.zip").setMaxVersion(9).build();
        VersionProtos.VersionUpdateInfoRes parsed = VersionProtos.VersionUpdateInfoRes.parseFrom(res.toByteArray());
        assertEquals(-3, parsed.getRet());
        assertEquals("p.zip", parsed.getPatchUrl());
        assertEquals(9, parsed.getMaxVersion());
        // hotVersion was set; minVersion never was.
        assertTrue(parsed.hasHotVersion());
        assertFalse(parsed.hasMinVersion());
        assertEquals("", parsed.getTargetMd5());
    }
}
