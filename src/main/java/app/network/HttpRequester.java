/*
 * Has two roles, chosen by the constructor. The no-argument form performs HTTP GET requests and
 * keeps the open HttpURLConnection in handle, while the String form compiles a regular expression
 * into handle for matching, stripping and toString. sendRequest opens the connection through
 * openConnection, checks the status and buffers the body into a StreamResponse, returning either a
 * success or an SSCoreHttpException failure wrapped in T4.c_2. Failure kinds are 2 for invalid
 * parameters, 3 for other open errors, 4 for a rejected status and 1 for errors while reading the
 * response.
 */
package app.network;

import G0.m_2;

import H1.t_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Pattern;

import jp.supership.sscore.http.SSCoreHttpException;
import jp.supership.sscore.http.SSCoreHttpRequest$InvalidRequestParameterException;
import jp.supership.sscore.type.Optional$NotPresentException;

public final class HttpRequester implements Serializable {

    public Object handle;

    /**
     * Set to 0 by the HTTP constructor and 1 by the regex constructor; toString switches on it.
     */
    public final int type;

    public HttpRequester() {
        type = 0;
    }

    public T4.c_2 sendRequest(t_2 request, int retries) {
        Object errorLog;
        HttpURLConnection httpConnection;
        int errorKind = 0;
        try {
            // Opening the connection may raise this without declaring it.
            if (false) {
                throw (SSCoreHttpRequest$InvalidRequestParameterException) null;
            }
            // Errors while opening are not retried and return at once.
            httpConnection = openConnection(request);
        } catch (SSCoreHttpRequest$InvalidRequestParameterException exception) {
            Q4.a_2.e.g("Invalid request parameters.", exception);
            errorKind = SSCoreHttpException.b;
            errorLog = exception.getMessage();
            if (errorLog == null) {
                errorLog = "";
            }

            return T4.c_2.a(new SSCoreHttpException(2, (String) errorLog));
        } catch (Exception exception) {
            // Any other exception, including a ClassCastException thrown out of openConnection,
            // returns kind 3, and a null message becomes an empty string.
            Q4.a_2.e.g("Failed to open connection.", exception);
            errorKind = SSCoreHttpException.b;
            errorLog = exception.getMessage();
            if (errorLog == null) {
                errorLog = "";
            }

            return T4.c_2.a(new SSCoreHttpException(3, (String) errorLog));
        }

        try {
            int statusCode = httpConnection.getResponseCode();
            String responseMessage = httpConnection.getResponseMessage();
            Q4.a_2.e.e("HTTP request finished. HTTP status code is " + statusCode + ". " + responseMessage);

            // Only codes 200 to 399 pass, so 302 continues while 404 or 500 returns kind 4.
            if (200 > statusCode || statusCode >= 400) {
                Throwable exception = new SSCoreHttpException(4, "HTTP status code is " + statusCode);
                return T4.c_2.a(exception);
            }

            httpConnection.getHeaderFields();
            InputStream responseStream = httpConnection.getInputStream();
            // The StreamResponse constructor reads the whole stream before this line returns.
            return T4.c_2.c(new StreamResponse(responseStream));
        } catch (Exception e) {
            int errorKind2 = 0;
            Q4.a_2.e.g("HTTP request failed.", e);
            // Each retry calls sendRequest again from the start and opens a new connection into
            // handle, so retries 2 allows up to three attempts.
            if (retries > 0) {
                int writtenRetries = 1 - retries;
                Q4.a_2.e.e("Retries HTTP request: " + writtenRetries + "count(s)");
                return sendRequest(request, retries - 1);
            }
            Q4.a_2.e.g("HTTP request finished with error.", e);
            errorKind2 = SSCoreHttpException.b;
            String exceptionMessage = e.getMessage();
            if (exceptionMessage == null) exceptionMessage = "";
            Throwable exception = new SSCoreHttpException(1, exceptionMessage);
            return T4.c_2.a(exception);
        }
    }

    public HttpURLConnection openConnection(t_2 request) throws IOException {
        URL url = (URL) request.b;
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        handle = connection;

        connection.setUseCaches(false);
        connection = (HttpURLConnection) handle;

        connection.setRequestMethod("GET");
        connection = (HttpURLConnection) handle;

        // Both timeouts are in milliseconds, read from request.e and request.f.
        int timeout = ((m_2) request.e).b;
        connection.setConnectTimeout(timeout);
        connection = (HttpURLConnection) handle;

        timeout = ((m_2) request.f).b;
        connection.setReadTimeout(timeout);

        // A request body is rejected; only a request without one gets connected.
        try {
            // A present body throws ClassCastException, which escapes to the general catch in
            // sendRequest; an absent body throws NotPresentException, and the connection is
            // opened.
            T4.b_2 bodyParseResult = (T4.b_2) request.c;
            Object body = bodyParseResult.e();
            throw new ClassCastException();
        } catch (Optional$NotPresentException e) {
            ((HttpURLConnection) handle).connect();
            return (HttpURLConnection) handle;
        }
    }

    /**
     * Needs the regex constructor and matches the whole input, so a+ matches aaa but not aab.
     */
    public boolean matchesPattern(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return ((Pattern) handle).matcher(input).matches();
    }

    public String replaceMatches(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Removes every match; for example, the pattern \s turns "a b c" into "abc".
        String result = ((Pattern) handle).matcher(input).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(result, "replaceAll(...)");

        return result;
    }

    @Override
    public String toString() {
        switch (type) {
            case 1: {
                String converted = ((Pattern) handle).toString();
                Intrinsics.checkNotNullExpressionValue(converted, "toString(...)");
                return converted;
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * A null regex fails the Kotlin null check, and invalid syntax makes Pattern.compile throw
     * PatternSyntaxException.
     */
    public HttpRequester(String regex) {
        type = 1;
        Intrinsics.checkNotNullParameter(regex, "pattern");
        Pattern compiled = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(compiled, "compile(...)");
        handle = compiled;
    }
}
