/*
 * Signed request holding only gid, which is read by reflection during signing.
 */
package com.midazo.threeheros.data.req;

public class GetGameServerParams extends SignQueryParams {
    private String gid;

    public GetGameServerParams(String gid) {
        this.gid = gid;
    }
}
