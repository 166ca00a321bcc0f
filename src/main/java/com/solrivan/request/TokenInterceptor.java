/*
 * OkHttp interceptor that reads each response body and, when its JSON holds one of six code
 * values, posts true on the LiveEventBus "login" channel; the response itself is returned
 * unchanged.
 */
package com.solrivan.request;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenInterceptor implements Interceptor {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Buffers the whole body; reading a clone of the buffer leaves the bytes for whoever reads
        // the response next.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            // Uses the declared charset, falling back to UTF-8 when none is given.
            charset = contentType.charset(UTF8);
        }
        // 读取服务器返回的json字符串进行解析
        String result = buffer.clone().readString(charset);
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("code")) {
                    int resultCode = jsonObject.getInt("code");
                    // For example {"code":1002} triggers the post, while {"code":200} does not.
                    if (resultCode == 1001 || resultCode == 1002 || resultCode == 1003 || resultCode == 10012 || resultCode == 10013 || resultCode == 10017) {
                        LiveEventBus.get("login").post(true);
                    }
                }
            } catch (JSONException e) {
                // Non-JSON bodies, or a code that cannot be read as a number, are logged and
                // ignored.
                e.printStackTrace();
            }
        }
        return response;
    }
}
