package com.midazo.threeheros.data.req;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

/** Base of the request parameter classes: their non-null fields, under their serialized names, as query parameters. */
public class AbsQueryParams {

    public Map<String, String> asQueryMap() {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : new Gson().toJsonTree(this).getAsJsonObject().entrySet()) {
            map.put(entry.getKey(), entry.getValue().getAsString());
        }
        return map;
    }
}
