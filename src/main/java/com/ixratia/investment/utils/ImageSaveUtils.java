/*
 * Downloads an image with Glide, writes it as a JPEG into a given directory, asks the media
 * scanner to index it and emits the file Uri. The Observable emits one Bitmap, flatMap does the
 * file work, and subscribeOn(Schedulers.io()) moves the blocking Glide get and the disk write off
 * the subscribing thread; the Uri arrives on that IO thread unless the caller adds observeOn.
 */
package com.ixratia.investment.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 图片保存到相册
 */

public class ImageSaveUtils {

    /**
     * 下载、保存图片并返回路径
     * @param file
     * @param context
     * @param url
     * @return
     */
    public static Observable<Uri> saveImageAndGetPathObservable(final File file, final Context context,
                                                                final String url, final String title) {
        return Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                Bitmap bitmap = null;
                try {
                    // Blocks until Glide returns the full-size bitmap; any load failure goes to
                    // onError and nothing is emitted.
                    bitmap = Glide.with(context.getApplicationContext())
                            .asBitmap()
                            .load(url)
                            .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();
                } catch (Exception e) {
                    subscriber.onError(e);
                    return;
                }
                if (bitmap == null) {
                    subscriber.onError(new Exception("无法下载到图片"));
                    return;
                }
                subscriber.onNext(bitmap);
                subscriber.onCompleted();
            }
        })
                .flatMap((Func1<Bitmap, Observable<Uri>>) bitmap -> {
                    // mkdir creates only the last directory level.
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // Slashes become dashes so the title stays one file name; for example "Q3/Q4"
                    // is saved as "Q3-Q4.jpg", replacing any file of that name.
                    String name = title.replace('/', '-') + ".jpg";
                    File newFile = new File(file, name);
                    try (FileOutputStream out = new FileOutputStream(newFile)) {
                        // Quality 100 is the highest JPEG setting; a write failure ends the stream
                        // with that IOException.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                        return Observable.<Uri>error(e);
                    }
                    Uri uri = Uri.fromFile(newFile);
                    // Asks the system media scanner to index the new file so it appears in the
                    // gallery.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    return Observable.just(uri);
                }).subscribeOn(Schedulers.io());
    }
}
