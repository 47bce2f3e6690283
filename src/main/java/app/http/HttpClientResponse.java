/*
 * Holds what HttpClient.execute returns: the first line of the response body and the raw
 * Set-Cookie header value, which is null when the server sent none.
 */
package app.http;

public class HttpClientResponse {
    public String body;
    public String cookie;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    @Override
    public String toString() {
        return "HttpClientResponse{" +
                "body='" + body + '\'' +
                ", cookie='" + cookie + '\'' +
                '}';
    }
}
