package com.midazo.threeheros.data.req;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;

import org.junit.Test;

public class SignQueryParamsTest {

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void signsTheFieldsSortedBySerializedNameWithTheSalt() throws Exception {
        Map<String, String> map = new BindRoleParams().setAppToken("token").setGid("7").setGameToken("gt")
                .setRoleid("r1").setSid("s2").setName("Liu").setRoleLevel("30").asQueryMap();

        // "rolename" (field name) sorts after "rolelevel": the serialized names decide the order
        String joined = "apptoken=token&gametoken=gt&gid=7&roleid=r1&rolelevel=30&rolename=Liu&sid=s2";
        assertEquals(md5(joined + "YOUR_SIGN_SALT"), map.get("sign"));
        assertEquals("token", map.get("apptoken"));
        assertEquals("Liu", map.get("rolename"));
        assertEquals(8, map.size());
    }

    @Test
    public void signsAMissingFieldAsNullButLeavesItOutOfTheQuery() throws Exception {
        Map<String, String> map = new UnbindRoleParams().setAppToken("token").asQueryMap();

        assertEquals(md5("apptoken=token&roleid=nullYOUR_SIGN_SALT"), map.get("sign"));
        assertFalse(map.containsKey("roleid"));
    }
}
