package com.stark.downloader;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

/**
 * Stand-in for the stark downloader: a task downloads its URL on a background thread into the
 * app's download folder (or the public one with saveToPublic(true)) and reports start, progress
 * and the file's Uri, or the failure, on the main thread.
 */
public class Downloader {
    private static final AtomicInteger TASK_IDS = new AtomicInteger();

    public static Task newTask(Context context) {
        return new Task(context);
    }

    public interface ICallback {
        void onStart(int taskId);

        void onProgress(long current, long count, int percent);

        void onFail(FailCause cause);

        void onComplete(@NonNull Uri uri);
    }

    public static class Task {
        private final Context context;
        private String url;
        private boolean saveToPublic;
        private String fileName;

        Task(Context context) {
            this.context = context.getApplicationContext();
        }

        public Task url(String url) {
            this.url = url;
            return this;
        }

        public Task saveToPublic(boolean saveToPublic) {
            this.saveToPublic = saveToPublic;
            return this;
        }

        public Task fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public void start(ICallback callback) {
            callback.onStart(TASK_IDS.incrementAndGet());
            RxUtil.create(new RxUtil.Callback<Object>() {
                @Override
                public void doBackground(ObservableEmitter<Object> emitter) {
                    File dir = saveToPublic
                            ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                    File file = new File(dir, fileName);
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                            throw new IOException("HTTP " + connection.getResponseCode());
                        }
                        long count = connection.getContentLength();
                        dir.mkdirs();
                        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            long current = 0;
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                out.write(buffer, 0, n);
                                current += n;
                                emitter.onNext(new long[]{current, count});
                            }
                        }
                        emitter.onNext(Uri.fromFile(file));
                    } catch (IOException e) {
                        file.delete();
                        emitter.onNext(new FailCause(e.toString()));
                    }
                }

                @Override
                public void accept(Object event) {
                    if (event instanceof long[]) {
                        long[] progress = (long[]) event;
                        callback.onProgress(progress[0], progress[1],
                                progress[1] > 0 ? (int) (progress[0] * 100 / progress[1]) : 0);
                    } else if (event instanceof Uri) {
                        callback.onComplete((Uri) event);
                    } else {
                        callback.onFail((FailCause) event);
                    }
                }
            });
        }
    }
}
