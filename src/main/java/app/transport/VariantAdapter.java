/*
 * Adapts one wrapped delegate object to many unrelated interfaces, and each method casts that
 * delegate to the type it needs. The constructor and the kind it sets decide which methods can
 * work: a camera image reader backs the frame methods, an image plane backs the buffer and stride
 * methods, scanned barcode data backs the result getters, a transport backend backs the HTTP
 * upload, and a map or list backs the entry methods. Calling a method whose cast does not match
 * the stored delegate fails with a ClassCastException, so callers must keep to the methods that
 * fit the constructor they used. The field kind is read only in closeOnError and onResult, where
 * it picks between closing or running the delegate and doing nothing. Many timeline methods ignore
 * the delegate and return fixed values.
 */
package app.transport;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.media.Image;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.util.Log;
import android.util.Size;
import android.view.PointerIcon;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import readers.FrameReader;
import readers.ListenerTask;

import cursors.CursorHostView;
import cursors.CursorTypeMap;

import records.ValueRecord;

import pairs.TaggedPair;

import events.StateEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import compat.CompatWrapper;
import compat.ContextHolder;
import compat.OptionsBuilder;
import compat.TextHelper;

import frames.ClosableResource;
import frames.FrameImage;
import frames.ImageWrapper;
import frames.PlaneSource;

import barcode.AddressParcel;
import barcode.Asserts;
import barcode.BarcodeData;
import barcode.CalendarEventParcel;
import barcode.Checks;
import barcode.ConfigWrapper;
import barcode.ContactInfoParcel;
import barcode.DateTimeParcel;
import barcode.DriverLicenseParcel;
import barcode.EmailParcel;
import barcode.GeoPointParcel;
import barcode.LogHelper;
import barcode.ModelType;
import barcode.OptionsSource;
import barcode.PersonNameParcel;
import barcode.PhoneParcel;
import barcode.ScannerConfig;
import barcode.SmsParcel;
import barcode.UrlBookmarkParcel;
import barcode.WifiParcel;

import core.CoreConfig;
import core.FrameListener;
import core.FrameSource;
import core.IndexSource;
import core.MetadataBundle;

public class VariantAdapter implements scanning.BarcodeFields, provision.InstanceProvider, OptionsSource, cancellation.CancelHandler, FrameSource, PlaneSource, futures.FutureListener, channels.ListenHandler, timing.TimedEntries, segments.SegmentSource, IndexSource {
    // The wrapped object; its type depends on kind.
    public Object delegate;
    /**
     * Fixed at construction; closeOnError and onResult switch on it, and the other methods rely
     * only on the delegate's runtime type.
     */
    public final int kind;

    /**
     * Stores the pair as given; nothing checks that the delegate's type matches the kind.
     */
    public VariantAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * A null frame gives null. Otherwise the frame's width and height become the Size, and its
     * timestamp goes into metadata with an empty bundle, so callers get no extra metadata.
     */
    public static ImageWrapper wrapImage(FrameImage frameImage) {
        if (frameImage == null) {
            return null;
        }
        MetadataBundle bundle = MetadataBundle.EMPTY;
        Size size = new Size(frameImage.getWidth(), frameImage.getHeight());
        metadata.FrameMetadata frameMetadata = new metadata.FrameMetadata(null, bundle, frameImage.getFrameInfo().getTimestamp());
        return new ImageWrapper(frameImage, size, new info.FrameInfo(frameMetadata));
    }

    /**
     * Builds a new holder on every call from the Context held in the ContextHolder delegate; the
     * delegate must be a ContextHolder or the cast throws.
     */
    @Override
    public Object get() {
        return new holders.MultiHolder((Context) ((ContextHolder) this.delegate).value, new clocks.ClockSource(2), new timers.TimerSource(2), 14);
    }

    private final void ignoreError(Throwable error) {
    }

    /**
     * On API 33 and later this reads the camera's dynamic range profiles and wraps them in a
     * ProfilesRangeSource. RangeDefaults.DEFAULT comes back when the device is older or reports no
     * profiles.
     */
    public static VariantAdapter fromCharacteristics(CharacteristicsAccess characteristics) {
        VariantAdapter variantAdapter = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            DynamicRangeProfiles dynamicRangeProfiles = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
            if (dynamicRangeProfiles != null) {
                // Inside the enclosing version branch this condition already holds, so the check
                // passes.
                Checks.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU);
                // This constructor leaves delegate null, so the next line must set it before the
                // adapter is returned.
                variantAdapter = new VariantAdapter(3, false);
                variantAdapter.delegate = new ranges.ProfilesRangeSource(dynamicRangeProfiles);
            }
        }
        return variantAdapter == null ? ranges.RangeDefaults.DEFAULT : variantAdapter;
    }

    /**
     * Packs a binder call: the service descriptor token, a binder that delivers the result to the
     * sink, the typed request from the delegate, and then a null binder, sent with transaction
     * code 2. Parcel values are read back in the order they were written, so these four writes
     * must stay in this order.
     */
    @Override
    public void accept(Object client, Object sink) {
        com.google.android.gms.common.internal.a_2 remoteClient = (remote.RemoteClient) client;
        tasks.ResultSink resultSink = (tasks.ResultSink) sink;
        remote.ResultBinder resultBinder = new remote.ResultBinder(resultSink, 1);
        // The client must already be connected, since its service proxy supplies both the
        // descriptor and the transact target.
        binders.BaseProxy service = (remote.RemoteService) remoteClient.q();
        remote.RemoteRequest remoteRequest = (remote.RemoteRequest) this.delegate;
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(service.descriptor);
        parcel.writeStrongBinder(resultBinder);
        binders.ParcelHelper.writeTyped(parcel, remoteRequest);
        parcel.writeStrongBinder(null);
        service.transact(parcel, 2);
    }

    /**
     * The latest frame from the reader goes through wrapImage, so when no frame is ready the null
     * passes straight through.
     */
    @Override
    public FrameImage acquireLatestImage() {
        return wrapImage(((FrameReader) this.delegate).acquireLatestImage());
    }

    /**
     * Negative times map to index 0 and all others to -1; for example -5 gives 0 and 0 gives -1.
     */
    @Override
    public int getNextIndex(long time) {
        return time < 0 ? 0 : -1;
    }

    public void onStateChanged(StateEvent event) {
    }

    /**
     * Every adapter returns the same shared default id, whatever it wraps.
     */
    public UUID getSessionId() {
        return identifiers.SessionIds.DEFAULT_ID;
    }

    /**
     * Looks up a string resource by name, optionally in another locale. A non-null languageTag
     * builds a configuration context for that locale. The identifier is resolved in the app's own
     * package, and 0 means no such resource, which returns null. For example, name "title" with
     * tag "fr" reads the French variant when one exists, otherwise Android's default resource.
     */
    public String getLocalizedString(String name, String languageTag) {
        localization.LocaleResources localeResources = (localization.LocaleResources) this.delegate;
        Context context = localeResources.context;
        Context configurationContext = context;
        if (languageTag != null) {
            Locale locale = localization.LocaleResources.localeFor(languageTag);
            // The configuration is copied so that setting the locale does not change the base
            // context's configuration.
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            configurationContext = context.createConfigurationContext(configuration);
        }
        // The package name comes from the base context, which holds the same package as the
        // localized one.
        String packageName = context.getPackageName();
        int identifier = configurationContext.getResources().getIdentifier(name, "string", packageName);
        if (identifier != 0) {
            return configurationContext.getResources().getString(identifier);
        }
        return null;
    }

    @Override
    public long getOffsetZero(long time, long duration) {
        return 0L;
    }

    @Override
    public long getOffsetAt(int index) {
        // Only index 0 is valid; any other index fails the argument check before zero is returned.
        Asserts.checkArgument(index == 0);
        return 0L;
    }

    @Override
    public long getDelay(long time, long duration) {
        return 0L;
    }

    @Override
    public long getRepeatCount(long duration) {
        return 1L;
    }

    /**
     * Returns duration unchanged, whatever time is.
     */
    @Override
    public long clampOffset(long time, long duration) {
        return duration;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public List getItems(long time) {
        // Time 0 or later returns the delegate list itself, not a copy; a negative time returns
        // the shared immutable empty list.
        return time >= 0 ? (List) this.delegate : Collections.EMPTY_LIST;
    }

    public int getPriority() {
        return 1;
    }

    @Override
    public CoreConfig getCore() {
        return (CoreConfig) this.delegate;
    }

    @Override
    public int getImageFormat() {
        return ((FrameReader) this.delegate).getImageFormat();
    }

    @Override
    public long getLastModified() {
        return 0L;
    }

    /**
     * The delegate must be an Image.Plane; readRowStride and readPixelStride read the same plane.
     */
    @Override
    public ByteBuffer getPlaneBuffer() {
        return ((Image.Plane) this.delegate).getBuffer();
    }

    @Override
    public int getWidth() {
        return ((FrameReader) this.delegate).getWidth();
    }

    public configs.SessionConfig getSessionConfig() {
        return (configs.SessionConfig) this.delegate;
    }

    /**
     * Only kind 18 closes its delegate; every other kind ignores the call, and the error itself is
     * never inspected.
     */
    @Override
    public void closeOnError(Throwable error) {
        switch (this.kind) {
            case 18:
                ((ClosableResource) this.delegate).close();
                return;
            default:
                return;
        }
    }

    @Override
    public int getHeight() {
        return ((FrameReader) this.delegate).getHeight();
    }

    /**
     * Keys each entry by its first id, so the first entry seen for an id wins. For example, an
     * entry with ids [7, 9] is stored under 7, and a later entry whose ids start with 7 is
     * dropped. Entries with no ids are skipped. The delegate must be the LinkedHashMap created for
     * kind 11, which keeps insertion order.
     */
    public void putIfAbsentEntry(tracks.TrackEntry entry) {
        long[] ids = entry.ids;
        if (ids.length <= 0 || ((LinkedHashMap) this.delegate).containsKey(ids[0])) {
            return;
        }
        ((LinkedHashMap) this.delegate).put(ids[0], entry);
    }

    /**
     * The delegate here is another adapter whose own delegate is the stream state. The callback is
     * wrapped in a new holder and installed, then update() runs so the state reacts at once;
     * onCancel undoes this by clearing the sink.
     */
    @Override
    public void setRequestHandler(channels.SinkCallback callback) {
        sinks.SinkHolder sinkHolder = new sinks.SinkHolder();
        sinkHolder.sink = callback;
        tracks.StreamState streamState = (tracks.StreamState) ((VariantAdapter) this.delegate).delegate;
        streamState.sink = sinkHolder;
        streamState.update();
    }

    @Override
    public int readRowStride() {
        return ((Image.Plane) this.delegate).getRowStride();
    }

    @Override
    public int readPixelStride() {
        return ((Image.Plane) this.delegate).getPixelStride();
    }

    /**
     * Returns null when the barcode carries no phone; otherwise number and type are copied into a
     * new result.
     */
    @Override
    public results.PhoneResult getPhone() {
        PhoneParcel phone = ((BarcodeData) this.delegate).phone;
        if (phone != null) {
            return new results.PhoneResult(phone.number, phone.type);
        }
        return null;
    }

    @Override
    public results.EmailResult getEmail() {
        EmailParcel email = ((BarcodeData) this.delegate).email;
        if (email == null) {
            return null;
        }
        return new results.EmailResult(email.type, email.address, email.subject, email.body);
    }

    /**
     * POSTs a gzip-compressed JSON batch. request.first is the URL, request.second the batch and
     * request.third an optional API key. A 301, 302 or 307 returns the Location header as the next
     * URL, and a 200 returns the next-request delay parsed from the body. Any other status returns
     * just its code with delay 0. Failing to connect gives 500 and failing to write gives 400. An
     * IOException from reading the status still propagates to the caller.
     */
    public transport.SendResponse postRequest(holders.MultiHolder request) throws IOException {
        backend.TransportBackend transportBackend = (backend.TransportBackend) this.delegate;
        URL url = (URL) request.first;
        LogHelper.debug("CctTransportBackend", "Making request to: %s", url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // 30000 ms is a 30 second connect limit; the read limit comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(transportBackend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here, so the redirect branch below can return the Location to
        // the caller.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/");
        // The header matches the body, which is written through a GZIPOutputStream below.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.third;
        // The key header is added only when a key is supplied.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // These nested blocks close the gzip stream and then the raw stream. On failure each close
        // swallows its own error so the original throwable is rethrown.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                try {
                    encoders.EncoderBundle encoderBundle = transportBackend.encoders;
                    requests.BatchedRequest batchedRequest = (requests.BatchedRequest) request.second;
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
                    json.JsonEncoderConfig encoderConfig = encoderBundle.config;
                    json.JsonStreamEncoder encoder = new json.JsonStreamEncoder(writer, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
                    encoder.encode(batchedRequest);
                    // The JSON writer is buffered and is never closed itself, so finish and flush
                    // must push all text into the gzip stream before that stream is closed;
                    // otherwise the tail of the body would be lost.
                    encoder.finish();
                    encoder.writer.flush();
                } catch (Throwable error) {
                    try {
                        gzipOutputStream.close();
                    } catch (Throwable closeError) {
                    }
                    throw error;
                }
                // Closing the gzip stream writes its trailer, so it must happen before the raw
                // output stream closes.
                gzipOutputStream.close();
            } catch (Throwable error) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                    }
                }
                throw error;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new transport.SendResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
        } catch (encoding.EncodingFailure | IOException e) {
            Log.e("TransportRuntime.CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new transport.SendResponse(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
        }
        // This sits outside the try, so an IOException here reaches the caller instead of becoming
        // a status code.
        int responseCode = httpURLConnection.getResponseCode();
        Log.i("TransportRuntime.CctTransportBackend", TextHelper.withNumber("Status Code: ", responseCode));
        Log.i("TransportRuntime.CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
        Log.i("TransportRuntime.CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
        // Only 302, 301 and 307 count as redirects; any other non-200 code returns at once with no
        // body read.
        if (responseCode != HttpURLConnection.HTTP_MOVED_TEMP && responseCode != HttpURLConnection.HTTP_MOVED_PERM && responseCode != 307) {
            if (responseCode != HttpURLConnection.HTTP_OK) {
                return new transport.SendResponse(responseCode, null, 0L);
            }
            InputStream inputStream = httpURLConnection.getInputStream();
            transport.SendResponse sendResponse;
            try {
                // The body is decompressed only when the server labels it exactly "gzip"; any
                // other value is read raw.
                InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                try {
                    // Only nextRequestMillis is kept from the parsed response; the returned URL is
                    // null on success.
                    long nextRequestMillis = requests.LogResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis;
                    sendResponse = new transport.SendResponse(responseCode, null, nextRequestMillis);
                } catch (Throwable error) {
                    if (responseStream != null) {
                        try {
                            responseStream.close();
                        } catch (Throwable closeError) {
                        }
                    }
                    throw error;
                }
                if (responseStream != null) {
                    responseStream.close();
                }
            } catch (Throwable error) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable closeError) {
                    }
                }
                throw error;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            return sendResponse;
        }
        // The redirect target is read from the Location header, and the delay is 0.
        return new transport.SendResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
    }

    /**
     * Kind 18 ignores the result; every other kind runs its pending task, whatever the result is.
     */
    @Override
    public void onResult(Object result) {
        switch (this.kind) {
            case 18:
                return;
            default:
                ((runners.PendingTask) this.delegate).run();
                return;
        }
    }

    /**
     * The listener is wrapped with this adapter, so the reader's callback can reach this wrapper
     * rather than the raw reader.
     */
    @Override
    public void addListener(FrameListener listener, Executor executor) {
        ((FrameReader) this.delegate).addListener(new ListenerTask(12, this, listener), executor);
    }

    public void onConfigured(StateEvent event) {
    }

    @Override
    public long getStepSize(long time, long duration) {
        return 1L;
    }

    /**
     * Takes the min and max of all corner x and y values. For example, corners (10,20), (50,25),
     * (45,70) and (5,60) give Rect(5, 20, 50, 70). Null corners give null, and an empty array
     * leaves the start values, giving Rect(MAX_VALUE, MAX_VALUE, MIN_VALUE, MIN_VALUE).
     */
    @Override
    public Rect getBoundingRect() {
        Point[] points = ((BarcodeData) this.delegate).cornerPoints;
        if (points != null) {
            int left = Integer.MAX_VALUE;
            int top = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            int bottom = Integer.MIN_VALUE;
            for (Point point : points) {
                left = Math.min(left, point.x);
                right = Math.max(right, point.x);
                top = Math.min(top, point.y);
                bottom = Math.max(bottom, point.y);
            }
            return new Rect(left, top, right, bottom);
        }
        return null;
    }

    /**
     * Chooses the thick model when its module is available and the thin one otherwise, then wraps
     * the delegate's scanner config in a box and a ConfigWrapper before returning the builder in a
     * holder.
     */
    @Override
    public values.MixedHolder buildOptions() {
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        optionsBuilder.modelType = modules.ModuleSupport.isThickAvailable() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
        ScannerConfig scannerConfig = (ScannerConfig) this.delegate;
        boxes.ValueBox valueBox = new boxes.ValueBox(29, false);
        valueBox.value = scannerConfig;
        optionsBuilder.options = new ConfigWrapper(valueBox);
        return new values.MixedHolder(optionsBuilder, 0);
    }

    @Override
    public void clearOnImageAvailableListener() {
        ((FrameReader) this.delegate).clearOnImageAvailableListener();
    }

    /**
     * Maps a cursor name to a system pointer icon and sets it on the wrapped view. The name table
     * is built on the first call and kept in a static field on CompatWrapper, so every instance
     * shares it. Several names share one icon, such as "move" and "allScroll". Unknown names fall
     * back to TYPE_DEFAULT; for example "zoomIn" gives TYPE_ZOOM_IN, while "spin" gives the
     * default.
     */
    public void setPointerIconByName(String cursorName) {
        pointers.CursorDelegate cursorDelegate = (pointers.CursorDelegate) ((CompatWrapper) this.delegate).target;
        Integer defaultType = PointerIcon.TYPE_DEFAULT;
        if (CompatWrapper.cursorMap == null) {
            CursorTypeMap cursorTypeMap = new CursorTypeMap(0);
            cursorTypeMap.put("alias", PointerIcon.TYPE_ALIAS);
            cursorTypeMap.put("allScroll", PointerIcon.TYPE_ALL_SCROLL);
            cursorTypeMap.put("basic", defaultType);
            cursorTypeMap.put("cell", PointerIcon.TYPE_CELL);
            cursorTypeMap.put("click", PointerIcon.TYPE_HAND);
            cursorTypeMap.put("contextMenu", PointerIcon.TYPE_CONTEXT_MENU);
            cursorTypeMap.put("copy", PointerIcon.TYPE_COPY);
            cursorTypeMap.put("forbidden", PointerIcon.TYPE_NO_DROP);
            cursorTypeMap.put("grab", PointerIcon.TYPE_GRAB);
            cursorTypeMap.put("grabbing", PointerIcon.TYPE_GRABBING);
            cursorTypeMap.put("help", PointerIcon.TYPE_HELP);
            cursorTypeMap.put("move", PointerIcon.TYPE_ALL_SCROLL);
            cursorTypeMap.put("none", PointerIcon.TYPE_NULL);
            cursorTypeMap.put("noDrop", PointerIcon.TYPE_NO_DROP);
            cursorTypeMap.put("precise", PointerIcon.TYPE_CROSSHAIR);
            cursorTypeMap.put("text", PointerIcon.TYPE_TEXT);
            cursorTypeMap.put("resizeColumn", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
            cursorTypeMap.put("resizeDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
            cursorTypeMap.put("resizeDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
            cursorTypeMap.put("resizeDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
            cursorTypeMap.put("resizeLeft", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
            cursorTypeMap.put("resizeLeftRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
            cursorTypeMap.put("resizeRight", PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW);
            cursorTypeMap.put("resizeRow", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
            cursorTypeMap.put("resizeUp", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
            cursorTypeMap.put("resizeUpDown", PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW);
            cursorTypeMap.put("resizeUpLeft", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
            cursorTypeMap.put("resizeUpRight", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
            cursorTypeMap.put("resizeUpLeftDownRight", PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW);
            cursorTypeMap.put("resizeUpRightDownLeft", PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW);
            cursorTypeMap.put("verticalText", PointerIcon.TYPE_VERTICAL_TEXT);
            cursorTypeMap.put("wait", PointerIcon.TYPE_WAIT);
            cursorTypeMap.put("zoomIn", PointerIcon.TYPE_ZOOM_IN);
            cursorTypeMap.put("zoomOut", PointerIcon.TYPE_ZOOM_OUT);
            CompatWrapper.cursorMap = cursorTypeMap;
        }
        // getOrDefault means a null or unlisted name never fails; it just yields the default icon.
        int systemType = CompatWrapper.cursorMap.getOrDefault(cursorName, defaultType);
        // The cursor delegate must also be a CursorHostView, because its context is needed to load
        // the system icon.
        cursorDelegate.setPointerIcon(PointerIcon.getSystemIcon(((CursorHostView) cursorDelegate).getContext(), systemType));
    }

    /**
     * Start and end are each optional; a missing one becomes null in the record, and a present one
     * keeps its raw string wrapped with index 1.
     */
    @Override
    public ValueRecord getCalendarEvent() {
        CalendarEventParcel calendarEvent = ((BarcodeData) this.delegate).calendarEvent;
        if (calendarEvent != null) {
            DateTimeParcel start = calendarEvent.start;
            values.IndexedValue endValue = null;
            values.IndexedValue startValue = start == null ? null : new values.IndexedValue(start.rawValue, 1);
            DateTimeParcel end = calendarEvent.end;
            if (end != null) {
                endValue = new values.IndexedValue(end.rawValue, 1);
            }
            return new ValueRecord(calendarEvent.summary, calendarEvent.description, calendarEvent.location, calendarEvent.organizer, calendarEvent.status, startValue, endValue);
        }
        return null;
    }

    @Override
    public int getFormat() {
        return ((BarcodeData) this.delegate).format;
    }

    @Override
    public String getRawValue() {
        return ((BarcodeData) this.delegate).rawValue;
    }

    /**
     * The tag 2 pair holds the message first and the number second; getUrl uses tag 3 with title
     * then URL.
     */
    @Override
    public TaggedPair getSms() {
        SmsParcel sms = ((BarcodeData) this.delegate).sms;
        if (sms != null) {
            return new TaggedPair(2, sms.message, sms.phoneNumber);
        }
        return null;
    }

    @Override
    public results.GeoResult getGeoPoint() {
        GeoPointParcel geoPoint = ((BarcodeData) this.delegate).geoPoint;
        if (geoPoint != null) {
            return new results.GeoResult(geoPoint.latitude, geoPoint.longitude);
        }
        return null;
    }

    @Override
    public TaggedPair getUrl() {
        UrlBookmarkParcel urlBookmark = ((BarcodeData) this.delegate).url;
        if (urlBookmark != null) {
            return new TaggedPair(3, urlBookmark.title, urlBookmark.url);
        }
        return null;
    }

    @Override
    public int getValueType() {
        return ((BarcodeData) this.delegate).valueType;
    }

    @Override
    public Point[] getCornerPoints() {
        return ((BarcodeData) this.delegate).cornerPoints;
    }

    @Override
    public long getMaxTimeOffset(long time, long duration) {
        return -9223372036854775807L;
    }

    /**
     * Converts the contact into a record. A missing name becomes null, null arrays become empty
     * lists, and null elements inside the phone, email and address arrays are skipped.
     */
    @Override
    public ValueRecord getContactInfo() {
        ContactInfoParcel contact = ((BarcodeData) this.delegate).contactInfo;
        if (contact != null) {
            PersonNameParcel name = contact.name;
            ValueRecord personName = name == null ? null : new ValueRecord(name.formattedName, name.pronunciation, name.prefix, name.first, name.middle, name.last, name.suffix);
            String organization = contact.organization;
            String title = contact.title;
            PhoneParcel[] phones = contact.phones;
            // This counter is used only by the address loop further down.
            int index = 0;
            ArrayList phoneList = new ArrayList();
            if (phones != null) {
                for (PhoneParcel phone : phones) {
                    if (phone != null) {
                        phoneList.add(new results.PhoneResult(phone.number, phone.type));
                    }
                }
            }
            EmailParcel[] emails = contact.emails;
            ArrayList emailList = new ArrayList();
            if (emails != null) {
                for (EmailParcel email : emails) {
                    if (email != null) {
                        emailList.add(new results.EmailResult(email.type, email.address, email.subject, email.body));
                    }
                }
            }
            String[] urls = contact.urls;
            // Arrays.asList gives a fixed-size list backed by the array, so unlike the other lists
            // it cannot be added to.
            List urlList = urls != null ? Arrays.asList(urls) : new ArrayList();
            AddressParcel[] addresses = contact.addresses;
            ArrayList addressList = new ArrayList();
            if (addresses != null) {
                while (index < addresses.length) {
                    AddressParcel address = addresses[index];
                    if (address != null) {
                        addressList.add(new results.AddressResult(address.type, address.lines));
                    }
                    index++;
                }
            }
            return new ValueRecord(personName, organization, title, phoneList, emailList, urlList, addressList);
        }
        return null;
    }

    @Override
    public int getEntryCount() {
        return 1;
    }

    @Override
    public long getChannelCount(long index) {
        return 0L;
    }

    /**
     * All fields are copied as they are; null only when the barcode has no license data.
     */
    @Override
    public results.DriverLicenseResult getDriverLicense() {
        DriverLicenseParcel license = ((BarcodeData) this.delegate).driverLicense;
        if (license != null) {
            return new results.DriverLicenseResult(license.documentType, license.firstName, license.middleName, license.lastName, license.gender, license.addressStreet, license.addressCity, license.addressState, license.addressZip, license.licenseNumber, license.issueDate, license.expiryDate, license.birthDate, license.issuingCountry);
        }
        return null;
    }

    /**
     * The holder keeps encryption type, network name and password in that order.
     */
    @Override
    public values.MixedHolder getWifi() {
        WifiParcel wifi = ((BarcodeData) this.delegate).wifi;
        if (wifi != null) {
            return new values.MixedHolder(wifi.encryptionType, wifi.ssid, wifi.password);
        }
        return null;
    }

    public configs.DefaultConfig getDefaultConfig() {
        return null;
    }

    /**
     * The index is ignored; the same delegate item is returned for every index.
     */
    @Override
    public items.CachedItem getCachedItem(long index) {
        return (items.CachedItem) this.delegate;
    }

    @Override
    public String getDisplayValue() {
        return ((BarcodeData) this.delegate).displayValue;
    }

    /**
     * Closes the underlying reader; frames obtained before this belong to that reader.
     */
    @Override
    public void close() {
        ((FrameReader) this.delegate).close();
    }

    @Override
    public Surface getSurface() {
        return ((FrameReader) this.delegate).getSurface();
    }

    @Override
    public int getMaxImages() {
        return ((FrameReader) this.delegate).getMaxImages();
    }

    @Override
    public byte[] getRawBytes() {
        return ((BarcodeData) this.delegate).rawBytes;
    }

    /**
     * Like acquireLatestImage, but takes the next queued frame from the reader.
     */
    @Override
    public FrameImage acquireNextImage() {
        return wrapImage(((FrameReader) this.delegate).acquireNextImage());
    }

    /**
     * Clears the sink installed by setRequestHandler and calls update() so the stream state sees
     * the removal.
     */
    @Override
    public void onCancel() {
        tracks.StreamState streamState = (tracks.StreamState) ((VariantAdapter) this.delegate).delegate;
        streamState.sink = null;
        streamState.update();
    }

    /**
     * The flag is not stored and delegate stays null, so the caller must assign it before any
     * delegate-based method is used.
     */
    public VariantAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 10 looks up the extra-cropping quirk, and kind 11 creates the LinkedHashMap used by
     * putIfAbsentEntry. Every other kind gets a CopyOnWriteArrayList.
     */
    public VariantAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.delegate = quirks.DeviceQuirkRegistry.quirkSet.get(ExtraCroppingQuirk.class);
                return;
            case 11:
                this.delegate = new LinkedHashMap();
                return;
            default:
                this.delegate = new CopyOnWriteArrayList();
                return;
        }
    }

    /**
     * From API 28 the session is wrapped directly and the handler is not passed; older versions
     * wrap it with a handler-based callback adapter.
     */
    public VariantAdapter(CameraCaptureSession cameraCaptureSession, Handler handler) {
        this.kind = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.delegate = new SessionCompat28(cameraCaptureSession, null);
        } else {
            this.delegate = new CompatWrapper(cameraCaptureSession, new SessionHandler(handler));
        }
    }

    /**
     * Only the API 28+ branch checks cameraDevice for null, failing with a NullPointerException
     * there; the older branch stores it as given.
     */
    public VariantAdapter(CameraDevice cameraDevice, Handler handler) {
        this.kind = 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.delegate = new DeviceCompat28(Objects.requireNonNull(cameraDevice), null);
        } else {
            this.delegate = new CompatWrapper(cameraDevice, new DeviceHandler(handler));
        }
    }

    /**
     * The remote API argument is not kept; only the request is stored, for accept to send.
     */
    public VariantAdapter(remote.RemoteApi remoteApi, remote.RemoteRequest remoteRequest) {
        this.kind = 4;
        this.delegate = remoteRequest;
    }

    /**
     * The delegate is whatever the set returns for the session-closed quirk.
     */
    public VariantAdapter(sessionquirks.QuirkSet quirkSet) {
        this.kind = 9;
        this.delegate = quirkSet.get(CaptureSessionOnClosedNotCalledQuirk.class);
    }
}
