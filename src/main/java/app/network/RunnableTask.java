/*
 * Runs one of three jobs picked by kind, casting owner, first and second to the types that job
 * needs. Kind 0 performs an HTTP request, turns a successful body into a JSONObject, and reports
 * success or failure to the listener held by the callback. Kind 1 hands an executor to the
 * EmojiCompat metadata loader and starts loading, reporting any failure to the load callback. Any
 * other kind draws a PreviewWebView onto a canvas and then releases a latch.
 */
package app.network;

import A1.s_2;

import H0.g;

import H1.t_2;

import android.graphics.Canvas;

import androidx.emoji2.text.h_2;
import androidx.emoji2.text.k_2;
import androidx.emoji2.text.m_2;
import androidx.emoji2.text.r_2;

import com.bratevo.captureclipper.presentation.view.PreviewWebView;
import com.socdm.adgeneration.ADGLogger;
import com.socdm.adgeneration.l_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

import jp.supership.sscore.type.Optional$NotPresentException;

import m.d1_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class RunnableTask implements Runnable {

    public final Object owner;

    public final Object first;

    public final Object second;

    public final int kind;

    public RunnableTask(Object owner, Object first, Object second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                HttpRequester httpRequester = (HttpRequester) this.owner;
                t_2 httpRequest = (t_2) this.first;
                s_2 callback = (s_2) this.second;
                Q4.a_2.e.e("HTTP request is starting...");
                // With 0 retries, an error in the response phase fails on the first attempt.
                T4.c_2 outcome = httpRequester.sendRequest(httpRequest, 0);
                // If handle is still null, no connection was opened by this requester and the
                // listener is not called.
                if (httpRequester.handle == null) return;
                d1_2 adGenerationLoader = (d1_2) callback.b;
                s_2 adRequestListener = (s_2) callback.c;
                // Throws NullPointerException if the loader is null, before any listener call.
                adGenerationLoader.getClass();
                T4.b_2 errorParseResult = outcome.b;
                T4.b_2 responseParseResult = outcome.a;
                // The checks run in order: a failure is forwarded as is, a missing success value
                // becomes "No response data", and only after both is the body parsed.
                if (errorParseResult.d()) {
                    Object responseBody = errorParseResult.a;
                    Objects.requireNonNull(responseBody);
                    Throwable throwable = (Throwable) responseBody;
                    adRequestListener.a(T4.c_2.a(throwable));
                    return;
                } else if (responseParseResult.c()) {
                    Throwable thr = new Exception("No response data");
                    adRequestListener.a(T4.c_2.a(thr));
                    return;
                } else {
                    Object responseBody = responseParseResult.a;
                    Objects.requireNonNull(responseBody);
                    StreamResponse response = (StreamResponse) responseBody;
                    T4.b_2 dataParseResult;
                    try {
                        byte[] responseBytes = (byte[]) response.body.e();
                        InputStream inputStream = new ByteArrayInputStream(responseBytes);
                        // Decodes with the platform default charset, 1024 chars at a time, until
                        // read returns -1.
                        Reader isReader = new InputStreamReader(inputStream);
                        StringBuilder responseStringBuilder = new StringBuilder();
                        char[] buffer = new char[1024];
                        while (true) {
                            int readChars = isReader.read(buffer);
                            if (readChars < 0) {
                                break;
                            }
                            responseStringBuilder.append(buffer, 0, readChars);
                        }
                        inputStream.close();
                        String responseData = responseStringBuilder.toString();
                        JSONObject jsonObject = new JSONObject(responseData);
                        dataParseResult = new T4.b_2(jsonObject);
                    } catch (Optional$NotPresentException | JSONException | IOException e) {
                        dataParseResult = T4.b_2.a();
                    }

                    if (dataParseResult.c()) {
                        Throwable thr = new Exception("Invalid JSON");
                        adRequestListener.a(T4.c_2.a(thr));
                        return;
                    }
                    Object obj = dataParseResult.a;
                    Objects.requireNonNull(obj);
                    JSONObject json = (JSONObject) obj;

                    try {
                        // Pretty-prints with an indent of 2 only for the development log; a
                        // failure here is ignored, so the response is still delivered.
                        String adResponse = json.toString(2);
                        ((ADGLogger) adGenerationLoader.a).getDevelopmentLogger()
                                .e("Ad response: " + adResponse);
                    } catch (JSONException ignored) {
                    }

                    adRequestListener.a(T4.c_2.c(new l_2(json)));
                    return;
                }
            }

            case 1: {
                g helper = (g) this.owner;
                O4.g loadCallback = (O4.g) this.first;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.second;
                try {
                    h_2 emojiCompat = J5.b_2.g(helper.a);
                    if (emojiCompat == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    } else {
                        r_2 metadataRepoLoader = (r_2) emojiCompat.b;
                        // The executor is set under the loader's lock, so other threads that
                        // synchronise on that lock see the new value.
                        synchronized (metadataRepoLoader.d_2) {
                            metadataRepoLoader.f = executor;
                        }
                        ((k_2) emojiCompat.b).b(new m_2(loadCallback, executor));
                    }
                } catch (Throwable throwable) {
                    // Any failure, including the missing provider thrown above, goes to the
                    // callback, and the executor is shut down.
                    loadCallback.k(throwable);
                    executor.shutdown();
                }

                return;
            }

            default: {
                PreviewWebView webView = (PreviewWebView) this.owner;
                Canvas canvas = (Canvas) this.first;
                CountDownLatch latch = (CountDownLatch) this.second;
                // countDown comes after draw, so a thread waiting on the latch resumes only once
                // drawing has finished.
                webView.draw(canvas);
                latch.countDown();
            }
        }
    }
}
