/*
 * Runs one of two background jobs chosen by the constructor: mode 0 reads a picked file's name and
 * bytes for upload, and mode 1 downloads an image and decodes it into a bitmap. doInBackground
 * does the reading or download off the UI thread and returns an UploadPayload or a Bitmap, which
 * onPostExecute then receives on the UI thread. For uploads it checks type and size against the
 * fragment's limits, then either posts a failure message to the fragment's limitDialog or hands
 * the payload to the bot service. For images it passes the bitmap to the target callback. The
 * untyped target field holds the fragment in mode 0 and an ImageTarget in mode 1.
 */
package app.chat.attach;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;

import com.google.android.gms.common.api.internal.m0_2;

import audio.AudioSessionHolder;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.FileNameMap;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import logging.AppLogger;

import evdenor.ImageCallback;
import evdenor.EvdenorHttp;

import oracle.cloud.bots.mobile.core.internals.BotsService;

import text.StringFormatter;

import message.PhoneInfoSelection;
import message.MessageBody;
import message.UploadPayload;

import app.container.BaseDataContainer;
import app.util.StringHelpers;
import helper.StringBuilders;

import connection.ListUtils;

import core.AppState;

import botservice.BotServiceState;
import botservice.UploadConfig;

import image.ImageTarget;

import upload.FileTypes;

/**
 * AsyncTask that either loads a file for upload or downloads an image
 */

public final class FileLoadTask extends AsyncTask {

    /**
     * Fixed at construction: 0 for file upload, 1 for image download; every value other than 0
     * takes the download branches.
     */
    public final int mode;
    /**
     * Cast to ChatFragment in mode 0, and to ImageTarget and then ImageCallback in mode 1.
     */
    public Object target;


    /**
     * Construct an AsyncTask for loading a file for upload
     * @param fragment The ChatFragment object where the task is created
     */
    public FileLoadTask(ChatFragment fragment) {
        mode = 0;
        this.target = fragment;
    }


    /**
     * Leaves target null; onPostExecute delivers the bitmap only if target has been assigned
     * before the task finishes.
     */
    public FileLoadTask() {
        mode = 1;
    }


    /**
     * Removes the rsys_img_type parameter from an image URL prior to downloading
     */
    public static URL cleanImageUrl(URL url) {
        Object[] args = new Object[1];
        String string = url.toString();
        args[0] = StringFormatter.format("PIOGIT cU url: ", string);
        AppState.log(2, args);

        // Removes the parameter and its value up to the next & or the end, then any trailing &.
        // For example, a.png?w=1&rsys_img_type=x becomes a.png?w=1& and then a.png?w=1, while
        // a.png?rsys_img_type=x&w=1 becomes a.png?w=1.
        String result = string.replaceAll("rsys_img_type=.*?($|&)", "").replaceFirst("&$", "");

        // Covers the parameter being the only one: a.png?rsys_img_type=x leaves a.png?, and
        // removing every ? then gives a.png.
        if (result.endsWith("?")) result = result.replace("?", "");

        args = new Object[1];
        args[0] = StringFormatter.format("PIOGIT cU clean url: ", result);
        AppState.log(2, args);
        try {
            return new URL(result);
        } catch (MalformedURLException e) {
            final Object[] args2 = {"PIOGIT cU " + e.getMessage()};
            AppState.log(2, args2);
            // Callers receive null when the cleaned string no longer parses as a URL.
            return null;
        }
    }


    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                byte[] bytes;
                String displayName = "";
                // In mode 0 the params must be a Uri array whose first element is the picked file.
                Uri inUri = ((Uri[]) params)[0];
                ChatFragment fragment = (ChatFragment) this.target;
                String scheme = inUri.getScheme();
                if (scheme != null) {
                    // Content URIs take their name from the provider's display-name column; if the
                    // query returns no row, the name stays empty.
                    if ("content".equals(scheme)) {
                        String[] proj = {"_display_name"};
                        Cursor cursor = fragment.getActivity().getContentResolver().query(inUri, proj, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            proj[0] = cursor.getString(cursor.getColumnIndex("_display_name"));
                            displayName = proj[0];
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    } else if ("file".equals(scheme)) {
                        // File URIs use their last path segment as the name; a null scheme or any
                        // other scheme leaves the name empty.
                        displayName = inUri.getLastPathSegment();
                    }
                }
                FileNameMap fileNameMap = URLConnection.getFileNameMap();
                String mimeType;

                // .msg files get the Outlook MIME type
                if (displayName.substring(displayName.lastIndexOf(".") + 1).equalsIgnoreCase("msg")) {
                    mimeType = "application/vnd.ms-outlook";
                } else {
                    // Other names are mapped from their extension by the JDK file name map, which
                    // gives null for an extension it does not know.
                    mimeType = fileNameMap.getContentTypeFor(displayName);
                }
                // Without a MIME type the file is not read and the payload carries null bytes,
                // which onPostExecute reports as an invalid type unless the network is reported
                // disconnected.
                if (mimeType == null) {
                    return new UploadPayload(null, displayName);
                }
                // Stays an empty array if the stream is null, cannot be opened, or reading throws,
                // so those cases reach onPostExecute as a zero-byte file rather than a null one.
                bytes = new byte[0];
                try (InputStream inputStream = fragment.getActivity().getContentResolver().openInputStream(inUri)) {
                    if (inputStream != null) {
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // The buffer is at least 8192 bytes, and larger when available() reports
                        // more.
                        byte[] buffer = new byte[Math.max(inputStream.available(), 8192)];
                        boolean isSourceSizeOK = false;
                        while (true) {
                            int count = inputStream.read(buffer);
                            // A read returning 0 or -1 ends the loop as a complete read.
                            if (count <= 0) {
                                isSourceSizeOK = true;
                                break;
                            }
                            // stop reading once the network is disconnected
                            if (ListUtils.getNetworkState() == 3) {
                                byteArrayOutputStream.flush();
                                byteArrayOutputStream.close();
                                // Leaving the loop here keeps isSourceSizeOK false, so bytes
                                // becomes null below.
                                break;
                            }
                            byteArrayOutputStream.write(buffer, 0, count);
                        }
                        if (isSourceSizeOK) {
                            byteArrayOutputStream.flush();
                            bytes = byteArrayOutputStream.toByteArray();
                            byteArrayOutputStream.close();
                        } else {
                            // no bytes are reported when reading was interrupted
                            bytes = null;
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return new UploadPayload(bytes, displayName);

            default:
                // In mode 1 the params must be a String array whose first element is the image
                // URL.
                String spec = ((String[]) params)[0];
                Bitmap bitmap = null;
                URL url;
                try {
                    url = new URL(spec);
                    // The URL is probed for its headers first; only when an rsys_img_type header
                    // is present is that query parameter stripped before the real download.
                    HashMap<String, String> headers = EvdenorHttp.fetchHeaders(url);
                    if (headers != null && headers.containsKey("rsys_img_type"))
                        url = cleanImageUrl(url);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    try {
                        connection.setDoInput(true);
                        // Only the connect timeout is set, at 5000 ms; the finally block
                        // disconnects whether decoding succeeds or throws.
                        connection.setConnectTimeout(5000);
                        connection.connect();
                        try (InputStream imageStream = connection.getInputStream()) {
                            // decodeStream gives null for data it cannot decode, so the result can
                            // be null here as well as after a caught exception.
                            bitmap = BitmapFactory.decodeStream(imageStream);
                        }
                    } finally {
                        connection.disconnect();
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return bitmap;
        }
    }


    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                UploadPayload payload = (UploadPayload) result;
                ChatFragment frag = (ChatFragment) this.target;
                BaseLimitDialogFragment limitDialog = frag.limitDialog;
                // A value of -1 disables the per-fragment size limit checked below.
                int maxUploadKb = frag.maxUploadKb;

                byte[] bytes = payload.bytes;
                String name = payload.name;
                String nameOfFile = name;
                boolean withinMaxSize = false;
                // Null bytes mean either reading was cut off or no MIME type was found; the
                // current network state decides which of the two messages is shown.
                if (bytes == null) {
                    int nwState = ListUtils.getNetworkState();
                    if (nwState == 3) {
                        // network state issues, not the file type
                        String detail = " - Upload Failed. Network Disconnected, please check Network connection";
                        limitDialog.addMessage(new PhoneInfoSelection(new MessageBody(nameOfFile.concat(detail), true), "BOT", new Date()));
                    } else {
                        // file type issues
                        limitDialog.addMessage(new PhoneInfoSelection(new MessageBody(nameOfFile.concat(" - Upload Failed. Invalid file type."), true), "BOT", new Date()));
                    }
                    return;
                }
                // Without data on the dialog, nothing further is checked, shown or uploaded.
                if ((BaseDataContainer) limitDialog.data != null) {
                    FileNameMap fileNameMap = URLConnection.getFileNameMap();
                    String[] split = nameOfFile.split("\\.");
                    // The extension is the text after the last dot, so photo.jpg gives jpg; a name
                    // with no dot yields the whole name.
                    String extension = split.length > 0 ? split[split.length - 1] : null;
                    if (extension.equalsIgnoreCase("msg")) {
                        name = "application/vnd.ms-outlook";
                    } else {
                        // The name variable is reused here to hold the MIME type rather than the
                        // file name.
                        name = fileNameMap.getContentTypeFor(nameOfFile);
                    }
                    // Only the top-level type is compared, so image/png gives image.
                    String mimetype = name != null ? name.split("/")[0] : null;
                    // Both the raw extension and the top-level type must appear in the FileTypes
                    // lists, and list membership is case-sensitive.
                    if (Arrays.asList(FileTypes.extensions).contains(extension) && Arrays.asList(FileTypes.mimeTypes).contains(mimetype)) {
                        // supported mime type
                        if (maxUploadKb == -1 || bytes.length < maxUploadKb * 1024) {
                            // within the configured max upload
                            if (bytes.length <= 26214400) {
                                // The configured limit is strict, so with maxUploadKb 100 the file
                                // must be under 102400 bytes. The fixed cap of 26214400 bytes is
                                // 25 × 1024 × 1024, the 25MB in the failure message, and a file
                                // that passes the first check can still fail this one.
                                withinMaxSize = true;
                            }
                            if (withinMaxSize) {
                                // An empty file, including one whose stream could not be opened or
                                // read, ends here with the zero-bytes message.
                                if (bytes.length != 0) {
                                    // Uploading needs an active session plus an audio session in
                                    // state 2; if the holder is missing or in another state, the
                                    // payload is dropped with no message.
                                    if (ListUtils.isSessionActive()) {
                                        AudioSessionHolder audio = (AudioSessionHolder) ListUtils.appState.audioSession;
                                        if (audio != null && audio.state == 2) {
                                            BotServiceState botServiceState = ((BotsService) audio.service).f;
                                            // The payload is stored on the bot service state
                                            // before the upload thread starts, and that thread
                                            // receives the upload config and its uri builder.
                                            botServiceState.pendingPayload = payload;
                                            UploadConfig uploadConfig = botServiceState.config;
                                            Uri.Builder uriBuilder = uploadConfig.uriBuilder;
                                            new Thread(new m0_2(uploadConfig, payload, uriBuilder, 5)).start();
                                        }
                                    } else {
                                        // Without an active session no chat message is shown; only
                                        // the method name from the first element of AppLogger's
                                        // stack trace is reported.
                                        ListUtils.reportError(AppLogger.getStackTrace()[0].getMethodName());
                                    }
                                } else {
                                    // zero bytes file
                                    limitDialog.addMessage(new PhoneInfoSelection(new MessageBody(nameOfFile.concat(" - Upload Failed. Files of size zero bytes can not be uploaded."), true), "BOT", new Date()));
                                }
                            } else {
                                // file too large
                                limitDialog.addMessage(new PhoneInfoSelection(new MessageBody(nameOfFile.concat(" - Upload Failed. File size should not be more than 25MB."), true), "BOT", new Date()));
                            }
                        } else {
                            // over the configured max upload file size
                            limitDialog.addMessage(new PhoneInfoSelection(new MessageBody(StringBuilders.startBuilder(nameOfFile, " - Upload Failed. File size should not be more than ").append(Integer.toString(maxUploadKb)).append("KB").toString(), true), "BOT", new Date()));
                        }
                    } else {
                        // unsupported mime type
                        limitDialog.addMessage(new PhoneInfoSelection(new MessageBody(nameOfFile.concat(" - Upload Failed. Unsupported file type."), true), "BOT", new Date()));
                    }
                }
                return;

            default:
                Object[] logParams = new Object[1];
                Object[] imageParams = new Object[1];
                Bitmap bitmap = (Bitmap) result;
                // The bitmap may be null after a failed download, and it is still logged and
                // passed on.
                super.onPostExecute(bitmap);
                imageParams[0] = "PIOGIT oPE Image: " + bitmap;
                logParams[0] = StringHelpers.formatBuilder(2, "PIOGIT oPE DL: ", imageParams).append((ImageTarget) this.target).toString();
                AppState.log(2, logParams);

                ImageTarget target = (ImageTarget) this.target;
                // The target must also be an ImageCallback, whose owner and key are passed back
                // together with the bitmap.
                if (target != null) {
                    ImageCallback callback = (ImageCallback) target;
                    callback.onImageLoaded(callback.owner, callback.key, bitmap);
                }
        }
    }
}
