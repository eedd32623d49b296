/*
 * Bundles many single-method callback interfaces into one class whose instances forward each
 * callback to a stored target object. In each method with several branches, the tag chosen at
 * construction decides how target is cast and which call receives it, so tag and target type must
 * agree or a ClassCastException follows. Methods with a single branch ignore tag and only cast
 * target. Neither field changes after construction, and nothing here orders the callbacks: each
 * runs whenever its caller invokes it.
 */
package app.dispatch;

import app.dispatch2.DispatchLambda2;
import app.dispatch2.Transform;

import android.content.Intent;
import android.graphics.Canvas;
import android.media.Image;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.fragment.app.u1_2;
import androidx.lifecycle.i;

import accessibility.ViewCommand;
import accessibility.ViewCommandArguments;

import be.evvaria.meridianbet.core.service.push.firebase.FirebaseServiceImpl;
import be.evvaria.meridianbet.ui.HomeActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.firebase.messaging.e0_2;
import com.google.firebase.messaging.g0;
import com.google.firebase.messaging.s_2;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event;
import com.sdk.getidlib.ui.features.form.FormFieldsFragment;
import com.sdk.getidlib.ui.features.photo_document.LibraryDocumentFragment;
import com.ixrevan.sns.internal.core.domain.a_2$z;
import com.ixrevan.sns.internal.core.presentation.camera.CameraX;

import concurrent.FutureResult;

import futures.CompleterResolver;
import futures.RequestCompleter;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import jobs.Job2;
import jobs.Repository;

import reducer.State;
import reducer.StateReducer;

import reflect.ReflectionSupport;

import result.ActivityResult;
import result.ResultCallback;

import util.ListUtils;

import video.StreamUpdateCallback;
import video.VideoCaptureSource;

public final class CallbackDispatcher2 implements ImageReaderProxy.OnImageAvailableListener, CompleterResolver,
        MarketingCloudSdk.WhenReadyListener, AsyncFunction, ResultCallback, ViewCommand, MaterialShapeDrawable.OnCornerSizeChangeListener,
        CanvasCompat.CanvasOperation, Continuation, OnCompleteListener, ObjectConstructor, SFMCSdkReadyListener, u1_2,
        StateReducer, ImageAnalysis.Analyzer

{
    /**
     * Picks the branch in methods with several cases, and a tag that matches no case falls to that
     * method's default branch.
     */
    public final int tag;
    /**
     * The object every callback forwards to or acts on. Its runtime type must match what the
     * branch chosen by tag casts it to.
     */
    public final Object target;

    /**
     * Keeps only the builder and fixes tag 7, which attachCompleter sends to its default
     * stream-update branch.
     */
    public CallbackDispatcher2(VideoCaptureSource videoCapture, SessionConfig.Builder builder) {
        this.tag = 7;
        this.target = builder;
    }

    public CallbackDispatcher2(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Builds an instance in one of two ways chosen by tag. Tag 17 calls a no-argument Constructor
     * held in target. Any other tag treats target as a Class and allocates it through Gson's
     * UnsafeAllocator, which skips constructors, so field initialisers do not run.
     */
    @Override
    public Object construct() {
        Object target = this.target;
        switch (this.tag) {
            case 17:
                Constructor constructor = (Constructor) target;
                try {
                    // Passing null as the varargs array calls the constructor with no arguments.
                    return constructor.newInstance(null);
                } catch (InstantiationException instantiationException) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor) + "' with no args", instantiationException);
                } catch (InvocationTargetException invocationTargetException) {
                    // Wraps the constructor's own thrown cause rather than the reflection wrapper,
                    // so the stack trace points at the failing constructor body.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionSupport.describeConstructor(constructor) + "' with no args", invocationTargetException.getCause());
                } catch (IllegalAccessException illegalAccessException) {
                    // Reading the field makes sure ReflectionSupport is initialised.
                    ListUtils listUtils = ReflectionSupport.listUtils;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", illegalAccessException);
                }
            default:
                Class type = (Class) target;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(type);
                } catch (Exception exception) {
                    throw new RuntimeException(i.p("Unable to create instance of ", ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", type), exception);
                }
        }
    }

    @Override
    public void analyze(ImageProxy imageProxy) {
        CameraX.a(((CameraX) this.target), imageProxy);
    }

    /**
     * Ignores tag: target must be a Transform whose result is a FutureResult, or the cast throws.
     */
    @Override
    public FutureResult apply(Object input) {
        return (FutureResult) ((Transform)target).invoke(input);
    }

    /**
     * Connects the completer to a source chosen by tag and returns a label. Tags 1, 3 and 4
     * forward to a repository job, a camera repository or an observable. Every other tag treats
     * target as a SessionConfig.Builder.
     */
    @Override
    public Object attachCompleter(RequestCompleter completer) {
        switch (this.tag) {
            case 1: {
                Job2 job = (Repository) this.target;
                // The job's completion handler receives both the completer and the job, and this
                // method returns at once with a fixed label.
                job.addCompletionHandler(new DispatchLambda2(1, completer, job));
                return "Deferred.asListenableFuture";
            }
            case 3: {
                return CameraRepository.b(((CameraRepository) this.target), completer);
            }
            case 4: {
                return LiveDataObservable.a(((LiveDataObservable) this.target), completer);
            }
            default: {
                SessionConfig.Builder builder = (SessionConfig.Builder) this.target;
                // The tag key and value are the same label and hash that appear in the returned
                // string.
                builder.addTag("androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode());
                // A single flag is shared by the capture callback and the completer listener
                // below, so both read and write one common state.
                AtomicBoolean flag = new AtomicBoolean(false);
                StreamUpdateCallback callback = new StreamUpdateCallback(flag, completer, builder);
                // The direct executor runs the listener on whichever thread settles the completer,
                // and the listener holds the flag, the builder and the callback.
                completer.addListener(new androidx.camera.core.processing.c_2(flag, builder, callback, 9), CameraXExecutors.directExecutor());
                builder.addRepeatingCameraCaptureCallback(callback);
                // For example, a completer hash of 255 gives
                // androidx.camera.video.VideoCapture.streamUpdate[0xff].
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode());
            }
        }
    }

    /**
     * Delivers a result value to the target chosen by tag. Tags 6, 26 and 27 and the default
     * branch expect a Map, while tags 21 and 22 expect an ActivityResult. An unknown tag takes the
     * default cast, which fails if target is another type.
     */
    @Override
    public void onValue(Object value) {
        switch (this.tag) {
            case 6: {
                HomeActivity.handlePermissionResult(((HomeActivity) this.target), ((Map)value));
                return;
            }
            case 21: {
                FormFieldsFragment.D0(((FormFieldsFragment) this.target), ((ActivityResult)value));
                return;
            }
            case 22: {
                LibraryDocumentFragment.F0(((LibraryDocumentFragment) this.target), ((ActivityResult)value));
                return;
            }
            case 26: {
                com.ixrevan.sns.internal.features.presentation.camera.a_2.a(((com.ixrevan.sns.internal.features.presentation.camera.a_2) this.target), ((Map)value));
                return;
            }
            case 27: {
                com.ixrevan.sns.internal.features.presentation.camera.b_2.a(((com.ixrevan.sns.internal.features.presentation.camera.b_2) this.target), ((Map)value));
                return;
            }
            default: {
                com.ixrevan.sns.internal.features.presentation.camera.video.a_2.a(((com.ixrevan.sns.internal.features.presentation.camera.video.a_2) this.target), ((Map)value));
            }
        }
    }

    @Override
    public State transform(State state) {
        return a_2$z.a(((com.ixrevan.sns.internal.core.domain.a_2) this.target), state);
    }

    /**
     * The forwarded argument order is swapped, so each handler receives the string before the
     * bundle. Tag 23 picks one handler and every other tag picks the other.
     */
    @Override
    public void d(Bundle bundle, String s) {
        switch (this.tag) {
            case 23: {
                com.ixrevan.sns.core.presentation.base.b_2.a(((com.ixrevan.sns.core.presentation.base.b_2) this.target), s, ((Bundle)bundle));
                return;
            }
            default: {
                com.ixrevan.sns.internal.features.presentation.esign.b_2.a(((com.ixrevan.sns.internal.features.presentation.esign.b_2) this.target), s, ((Bundle)bundle));
            }
        }
    }

    /**
     * The task is never read: only its completion triggers the action chosen by tag.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.tag) {
            case 14: {
                e0_2.b(((Intent)this.target));
                return;
            }
            case 15: {
                ((g0)this.target).b.trySetResult(null);
                return;
            }
            // Any other tag cancels a ScheduledFuture with false, so a run already in progress is
            // not interrupted.
            default: {
                ((ScheduledFuture)this.target).cancel(false);
            }
        }
    }

    @Override  // com.google.android.material.shape.MaterialShapeDrawable$OnCornerSizeChangeListener
    public void onCornerSizeChange(float f) {
        MaterialButton.b(((MaterialButton) this.target), f);
    }

    /**
     * Moves one available frame from the reader into the writer held by the target state. All of
     * this happens under the state's lock, so the closed check and the queueing form one step with
     * respect to other code holding that lock.
     */
    @Override
    public void onImageAvailable(ImageReaderProxy readerProxy) {
        ImageReaderState readerState = (ImageReaderState) this.target;
        synchronized(readerState.lock) {
            // Once the state is closed, no image is acquired at all and the frame stays in the
            // reader.
            if(readerState.closed) {
                return;
            }
            ImageProxy imageProxy = readerProxy.acquireNextImage();
            if(imageProxy != null) {
                Image image = imageProxy.getImage();
                if(image != null) {
                    // The timestamp is overridden only when the feature is enabled and the stored
                    // value is not -1. For example, a stored 5000 replaces the image's own
                    // timestamp, while a stored -1 leaves it unchanged.
                    if(readerState.timestampEnabled) {
                        long timestamp = readerState.timestamp;
                        if(timestamp != -1L) {
                            image.setTimestamp(timestamp);
                        }
                    }
                    // Reached only when both the proxy and its Image are non-null; if either is
                    // null, the frame is dropped without any error.
                    readerState.writer.queueInputImage(image);
                }
            }
        }
    }

    /**
     * Ignores the command arguments and returns whatever the drag-handle helper reports.
     */
    @Override
    public boolean perform(View view, ViewCommandArguments arguments) {
        return BottomSheetDragHandleView.c(((BottomSheetDragHandleView) this.target), view);
    }

    @Override  // com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
    public void ready(SFMCSdk sdk) {
        // Here target is an array of events, handed together with the ready SDK to the companion's
        // b.
        SFMCSdk.Companion.b(((Event[])this.target), sdk);
    }

    @Override
    public void ready(MarketingCloudSdk marketingCloudSdk) {
        // Tag 2 passes the stored message to the SDK's push message manager once the SDK is ready.
        // Any other tag hands target and the SDK to an events helper.
        switch (this.tag) {
            case 2: {
                s_2 message = (s_2) this.target;
                // Reading the field makes sure FirebaseServiceImpl is initialised.
                int flag = FirebaseServiceImpl.defaultFlag;
                marketingCloudSdk.getPushMessageManager().handleMessage(message);
                return;
            }
            default: {
                com.salesforce.marketingcloud.events.Event.a(((com.salesforce.marketingcloud.events.Event) this.target), marketingCloudSdk);
            }
        }
    }

    @Override
    public void run(Canvas canvas) {
        // Tag 11 draws through the maskable layout, and any other tag draws through the navigation
        // view.
        switch (this.tag) {
            case 11: {
                MaskableFrameLayout.b(((MaskableFrameLayout) this.target), canvas);
                return;
            }
            default: {
                NavigationView.a(((NavigationView) this.target), canvas);
            }
        }
    }

    /**
     * Turns a task's Bundle result into a string or an IOException. A registration_id value is
     * returned first, then an unregistered value, and otherwise the error key decides which
     * exception is thrown.
     */
    @Override
    public Object then(Task task) throws Exception {
        // Passing IOException.class makes a task that failed with an IOException rethrow that
        // exception directly here.
        Bundle bundle = (Bundle)task.getResult(IOException.class);
        if(bundle != null) {
            String s = bundle.getString("registration_id");
            if(s == null) {
                s = bundle.getString("unregistered");
                if(s == null) {
                    String error = bundle.getString("error");
                    // For example, error RST becomes INSTANCE_ID_RESET, error TIMEOUT becomes
                    // IOException(TIMEOUT), and a bundle holding none of the three keys is logged
                    // and reported as SERVICE_NOT_AVAILABLE.
                    if("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if(error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return s;
        }
        // A null bundle is reported the same way as an unavailable service.
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
