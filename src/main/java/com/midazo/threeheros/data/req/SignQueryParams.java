/*
 * Base class for signed requests. asQueryMap first recomputes a signature from the subclass's own
 * fields, then adds it to the map from AbsQueryParams under the key sign.
 */
package com.midazo.threeheros.data.req;

import java.lang.reflect.Field;
import java.text.Collator;
import java.util.Arrays;
import java.util.Map;

import app.util.SignUtils;

import com.google.gson.annotations.SerializedName;

public class SignQueryParams extends AbsQueryParams {
    private String sign;

    private String getSerializedName(Field field) {
        SerializedName annotation = field.getAnnotation(SerializedName.class);
        if (annotation == null) {
            return field.getName();
        }
        return annotation.value();
    }

    // Joins the subclass's fields as name=value pairs sorted by name, appends the salt and signs the result
    private void sign() {
        Class<? extends SignQueryParams> clazz = getClass();
        StringBuilder builder = new StringBuilder();
        // getDeclaredFields covers only the concrete class, so the sign field above is left out.
        // With no fields the builder stays empty and deleteCharAt(0) throws.
        Field[] fields = clazz.getDeclaredFields();
        // Collator.getInstance() follows the default locale's collation, so the order is not plain
        // character order.
        Arrays.sort(fields, (o1, o2) -> Collator.getInstance().compare(getSerializedName(o1), getSerializedName(o2)));
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                // A null value is appended as the text null.
                builder.append('&').append(getSerializedName(field)).append('=').append(field.get(this));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // Drops the leading '&', so &apptoken=a&roleid=r becomes apptoken=a&roleid=r, and then
        // appends the salt with no separator.
        builder.deleteCharAt(0).append("YOUR_SIGN_SALT");

        sign = SignUtils.signString(builder.toString());
    }

    @Override
    public Map<String, String> asQueryMap() {
        // The signature is recomputed on every call, so values changed after an earlier call are
        // reflected.
        sign();
        Map<String, String> map = super.asQueryMap();
        map.put("sign", sign);
        return map;
    }

    /**
     * Null until asQueryMap has been called at least once.
     */
    public String getSign() {
        return sign;
    }
}
