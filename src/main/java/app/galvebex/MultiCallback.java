/*
 * Implements many single-method callback interfaces in one class, with kind choosing the behaviour
 * only in the methods that switch on it. a() returns a new empty collection picked by kind, and
 * onComplete, onFailure, then and apply(Object) branch on kind. The other methods ignore kind and
 * forward to a static helper. apply(Object) covers class-name lookup, mapping a record's items to
 * values, reading a single value and encoding a messaging event to bytes.
 */
package app.galvebex;

import android.text.Editable;
import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.work.ListenableWorker;

import work.WorkEntry;
import work.WorkRecord;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.internal.k_2;
import com.google.gson.internal.l_2;
import com.sdk.getidlib.helpers.DocumentDetector;
import com.sdk.getidlib.helpers.facedetection.FaceDetector;

import conversion.Converter;

import encoding.ProtoEncoder;

import events.MessagingEvent;

import futures.FutureResolver;
import futures.RequestCompleter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import jobs.JobItem;

import entries.NamedEntry;

import mapping.Mapper;

import receivers.Receiver;

import sequences.Collecting;
import sequences.Mapping;

import transform.Transformer;

public final class MultiCallback implements TabLayoutMediator.TabConfigurationStrategy, ImageReaderProxy.OnImageAvailableListener, Preview.SurfaceProvider, FutureResolver, Receiver, Mapper, OnCompleteListener, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, Continuation, Converter, Transformer, l_2, OnFailureListener {
    /**
     * Read only by a, onComplete, onFailure, then and apply(Object); every other callback behaves
     * the same for any kind.
     */
    public final int kind;

    public MultiCallback(int i) {
        this.kind = i;
    }

    /**
     * Each call returns a new instance; for example, kind 24 gives an ArrayList, and any kind
     * outside 19–26 gives an ArrayDeque.
     */
    public Object a() {
        switch (this.kind) {
            case 19:
                return new k_2(true);
            case 20:
                return new LinkedHashMap();
            case 21:
                return new TreeMap();
            case 22:
                return new ConcurrentHashMap();
            case 23:
                return new ConcurrentSkipListMap();
            case 24:
                return new ArrayList();
            case 25:
                return new LinkedHashSet();
            case 26:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }

    public void accept(Object obj) {
        ((WorkEntry) obj).value.getClass();
    }

    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    public Object attachCompleter(RequestCompleter requestCompleter) {
        return ListenableWorker.a(requestCompleter);
    }

    public int countLength(Editable editable) {
        return TextInputLayout.c(editable);
    }

    /**
     * Kind 11 ignores the task; any other kind logs a debug line only when the task succeeded and
     * does nothing on failure.
     */
    public void onComplete(Task task) {
        switch (this.kind) {
            case 11:
                break;
            default:
                if (task.isSuccessful()) {
                    Log.d("TEST_", "task successful");
                }
                break;
        }
    }

    /**
     * The tab at position i takes its title from GalveBexFragment.tabs, so a position past the end
     * of that list throws IndexOutOfBoundsException.
     */
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        ((TabLayout.Tab) tab).setText((CharSequence) GalveBexFragment.tabs.get(i));
    }

    public void onFailure(Exception exc) {
        // Kind 28 passes the exception to DocumentDetector, and every other kind passes it to
        // FaceDetector.
        switch (this.kind) {
            case 28:
                DocumentDetector.a(exc);
                return;
            default:
                FaceDetector.b(exc);
                return;
        }
    }

    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        ImageCapture.b(imageReaderProxy);
    }

    public void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        CameraUseCaseAdapter.a(surfaceRequest);
    }

    /**
     * The task is not inspected: kind 15 yields the Integer 403 and any other kind yields -1.
     */
    public Object then(Task task) {
        switch (this.kind) {
            case 15:
                return Integer.valueOf(403);
            default:
                return -1;
        }
    }

    public Object apply(Object obj) {
        switch (this.kind) {
            // Returns the runtime class's simple name, so a subclass of JobItem reports its own
            // name.
            case 7:
                JobItem jobItem = (JobItem) obj;
                return jobItem.getClass().getSimpleName();
            case 8:
                // Each snapshot item is mapped through a nested MultiCallback(10), which takes the
                // case-10 branch and reads its value, and the results are collected into a list.
                return Collecting.toList(Mapping.map(((WorkRecord) obj).snapshot().items, new MultiCallback(10)));
            case 10:
                return ((NamedEntry) obj).value;
            default:
                MessagingEvent messagingEvent = (MessagingEvent) obj;
                ProtoEncoder encoder = com.google.firebase.messaging.p_2.a;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // An IOException is swallowed, and whatever bytes were written before it are
                // returned, possibly an empty array.
                try {
                    encoder.encode(messagingEvent, stream);
                } catch (IOException e) {
                }
                return stream.toByteArray();
        }
    }
}
