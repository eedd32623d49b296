package app.util2

import analytics.AnalyticsConnectorApi
import analytics.AnalyticsConnectorImpl
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.graphics.Path
import android.hardware.Camera
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.URLUtil
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.ViewTreeOnBackPressedDispatcherOwner
import androidx.collection.FloatFloatPair
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.j_2
import annotations.AnnotationsList
import appcore.CallbackFactory
import attachments.AttachmentInfo
import backhandler.BackHandlerLocals
import backhandler.BackHandlerRestart
import backhandler.BackPressCallback
import barcode.BitGrid
import barcode.PerspectiveMapping
import be.evvaria.meridianbet.core.modelui.MeridianConfig
import config.ConfigStore
import bindings.BindingDefinition
import border.BorderStrokes
import app.ui.compose2.ComposableRetryAction
import app.ui.compose2.UpperCaseTextRenderer
import callbacks.ScheduleCallback
import chatjson.SwitchMaps
import chatmodel.ActionField
import chatmodel.AttachmentMessage
import chatmodel.CallAction
import chatmodel.Card
import chatmodel.CardMessage
import chatmodel.ChatAction
import chatmodel.ChatMessage
import chatmodel.DatePickerField
import chatmodel.DisplayField
import chatmodel.EditFormMessage
import chatmodel.FormEntry
import chatmodel.FormField
import chatmodel.FormMessage
import chatmodel.FormSubmissionMessage
import chatmodel.InputField
import chatmodel.LinkField
import chatmodel.LocationInfo
import chatmodel.LocationMessage
import chatmodel.MediaField
import chatmodel.MultiSelectField
import chatmodel.NumberInputField
import chatmodel.PaginationInfo
import chatmodel.PostbackAction
import chatmodel.PostbackMessage
import chatmodel.RawMessage
import chatmodel.SelectOption
import chatmodel.SingleSelectField
import chatmodel.StatusMessage
import chatmodel.TableFormMessage
import chatmodel.TableHeading
import chatmodel.TableMessage
import chatmodel.TableRow
import chatmodel.TextInputField
import chatmodel.TextMessage
import chatmodel.TimePickerField
import chatmodel.ToggleField
import chatmodel.UrlAction
import collector.EndpointConfig
import com.google.android.gms.internal.measurement.m5_2
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.v_2
import com.ipification.mobile.sdk.android.IPConfiguration
import com.ipification.mobile.sdk.android.utils.IPLogs
import common.CommonHelpers
import composition.ComposeNodeSetter
import composition.ComposerDefaults
import composition.EffectRunner
import composition.EmptyState
import androidx.compose.runtime.Composer
import composition.UiState
import container.ContainerImpl
import decoding.DecodeFailure
import definitions.DefinitionSet
import deliverymetrics.DeliveryMetricsEnvelope
import deliverymetrics.DeliveryMetricsEvent
import messaging.MessageType
import descriptors.ClassOwner
import descriptors.DeclarationOwner
import leftmenu.BindingEntry
import leftmenu.BindingKey
import leftmenu.ModuleContainer
import leftmenu.ModuleSource
import leftmenu.ResolvedBinding
import effects.CallbackEnabler
import encoding.AppLogger
import app.jalvedor.ticket.ViewInflater
import filters.ClearAllBarRestart
import formatting.StringFormatter
import functions.FactoryFunction
import geometry.MatrixPointTransformer
import helpers.ComposeUtils
import http.BaseLimitDialogFragment
import http.FormBodyBuilder
import http.FormRequestBody
import http.HttpClient
import http.HttpClientBuilder
import http.HttpRequest
import http.RequestBuilder
import http.SessionHandshake
import http.TypeConverters2
import httputil.ImmutableLists
import app.wire.CasinoGameMapper
import installations.InstallationsApi
import installations.InstallationsService
import app.network.DeviceHeaderInterceptor
import ipconfig.ConfigHolder
import iplogs.LogBuffer
import java.io.File
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.net.URLDecoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import javamodel.TypeParameterListOwner
import javaimpl.JavaClassOwner
import lambda.ComposableLambdaHolder
import lambdas.DrawRestart
import lambdas.LazyQualifiersInit
import lambdas.ScopedTypeParamResolver
import layout.AxisArrangements
import layout.RowMeasurePolicies
import layout.RowWeightScope
import layout.SpacerBlocks
import lazyvalues.LazyMode
import lazyvalues.LazyValue
import sport.ResourceNames
import app.ui.core.ButtonComposables
import app.ui.core.ThemeDefaults
import node.ComposeNodeCompanion
import notifications.NotificationChecks
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.kodein.type.GenericArrayTypeImpl
import org.kodein.type.ParameterizedTypeImpl
import org.kodein.type.m_2
import org.kodein.type.r_2
import overrides.BindingOverride
import paths.PathFactory
import paths.UiPath
import resolution.ResolverComponents
import resolution.TypeParamResolver
import runtime.RuntimeHelpers
import bounds.RectBounds
import shapes.CubicSegment
import shapes.ShapeFeature
import shapes.ShapeOutline
import shape.RoundedCornerShapes
import shared.IgnoringCallback
import shared.ListUtils
import app.database.queries.FontFamilyRef
import text.TextRangeFactory
import text.TextRanges
import theme.ThemeColors
import theme.ThemeLocals
import theme.ThemeTypography
import transport.EventPriority
import transport.PayloadEncoding
import transport.ProductInfo
import transport.TransportEvent
import transport.TransportFactoryRef
import transformers.PayloadTransformer
import transportimpl.TransportFactoryImpl
import app.missions.ui.AlignmentValues
import app.missions.ui.ComposeLayoutHelper
import app.missions.ui.ModifierCompanion
import app.missions.ui.UiModifier
import actions.Action

/**
 * Declares no instance members, and every helper sits in the companion, so callers reach
 * everything as StringUtils.Companion members and no subclass state takes part.
 */
abstract class StringUtils {
    companion object {

        /**
         * Reads and writes pass straight through to ConfigStore's meridianConfig property by
         * delegation, so this accessor keeps no copy, and a write here is seen by any reader of
         * that property.
         */
        var config: MeridianConfig? by ConfigStore::meridianConfig

        /**
         * Returns a camera index for the legacy Camera API. A non-negative request is honoured
         * when it is in range. A negative request selects the first camera whose facing is 0,
         * which is CameraInfo.CAMERA_FACING_BACK. Examples: with two cameras where camera 0 faces
         * front and camera 1 faces back, a request of -1 gives 1. If neither faces back, -1 gives
         * 0. A request of 5 gives -1.
         */
        fun findCameraId(requestedId: Int): Int {
            var cameraId = requestedId
            val numberOfCameras: Int = Camera.getNumberOfCameras()
            // With no cameras at all, the method returns -1 before any CameraInfo lookup, so
            // callers can tell "no camera" apart from a usable index.
            if (numberOfCameras == 0) {
                Log.w("x2.c", "No cameras!")
                return -1
            }
            // Remembers whether the caller named a camera, because an out-of-range result is
            // handled differently below: an explicit request falls back to -1, an automatic choice
            // falls back to 0.
            val explicitRequest = cameraId >= 0
            if (!explicitRequest) {
                cameraId = 0
                // Linear scan from index 0. It stops at the first back-facing camera, or when the
                // index reaches numberOfCameras, which leaves cameraId out of range.
                loop0@ while (true) {
                    if (cameraId >= numberOfCameras) {
                        break@loop0
                    }
                    val cameraInfo = Camera.CameraInfo()
                    Camera.getCameraInfo(cameraId, cameraInfo)
                    if (cameraInfo.facing == 0) {
                        break@loop0
                    } else {
                        cameraId++
                    }
                }
            }
            // An explicit in-range request passes through unchanged. An automatic scan that found
            // nothing ends with cameraId == numberOfCameras and becomes 0. An explicit request at
            // or beyond the count becomes -1.
            return if (cameraId < numberOfCameras) cameraId else if (!explicitRequest) 0 else -1
        }

        /**
         * Builds a SessionHandshake from a live SSLSession. A missing cipher suite or protocol
         * throws IllegalStateException. The null placeholder suites and the protocol "NONE" throw
         * IOException, so a connection that never negotiated anything is treated as an I/O
         * failure.
         */
        @Throws(IOException::class)
        fun handshakeFromSession(session: SSLSession): SessionHandshake {
            val cipherSuite = session.cipherSuite
                ?: throw IllegalStateException("cipherSuite == null")
            if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuite")
            }
            // The suite is resolved by its Java name before the protocol is checked, so a null
            // protocol still fails with IllegalStateException after this lookup has run.
            val suite = BaseLimitDialogFragment.lookup.forJavaName(cipherSuite)
            val protocol = session.protocol ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == protocol) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion = TypeConverters2.tlsVersionForName(protocol)
            // An unverified peer is not treated as an error: SSLPeerUnverifiedException yields an
            // empty peer list and the handshake is still built. Local certificates are wrapped
            // without any such guard.
            val peerCertificates: List<*> = try {
                ImmutableLists.of(session.peerCertificates)
            } catch (unused: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
            return SessionHandshake(
                tlsVersion,
                suite,
                ImmutableLists.of(session.localCertificates),
                de.zalvenex.mobile.io.ktor.http.f_2(peerCertificates, 3)
            )
        }

        /**
         * Splits a raw query on '&' and then on '=', keeping only pairs that have exactly one '='
         * and a non-empty key. Values are not URL-decoded here. Example: "a=1&b=&c&=x&d=2=3&a=9"
         * gives {a=9}: b and c have no value, "=x" has an empty key, d has two '=', and the later
         * a overwrites the earlier one. A null query gives an empty map.
         */
        fun parseQueryParams(query: String?): HashMap<String, String> {
            val hashMap = HashMap<String, String>()
            if (query != null) {
                // dropLastWhile strips trailing empty pieces, so "a=1&&" yields ["a=1", ""] minus
                // the trailing empties, and the isEmpty check below skips any empty piece left in
                // the middle.
                val parameters = query.split("&").dropLastWhile { it.isEmpty() }.toTypedArray()
                for (parameterString in parameters) {
                    if (!TextUtils.isEmpty(parameterString)) {
                        // The trailing-empty trim on "b=" leaves a single element ["b"], so the
                        // size check below rejects pairs with an empty value rather than storing
                        // "".
                        val keyValue = parameterString.split("=").dropLastWhile { it.isEmpty() }.toTypedArray()
                        if (2 == keyValue.size && !TextUtils.isEmpty(keyValue[0])) {
                            hashMap[keyValue[0]] = keyValue[1]
                        }
                    }
                }
            }
            return hashMap
        }

        /**
         * Passes the platform key code to CasinoGameMapper.keyOf and returns its result unchanged;
         * nothing here interprets that value.
         */
        fun keyEventCodeToId(keyEvent: KeyEvent): Long {
            return CasinoGameMapper.keyOf(keyEvent.keyCode)
        }

        /**
         * Maps KeyEvent.ACTION_DOWN (0) to 2, KeyEvent.ACTION_UP (1) to 1, and any other action,
         * such as ACTION_MULTIPLE, to 0.
         */
        fun keyEventActionType(keyEvent: KeyEvent): Int {
            val action = keyEvent.action
            if (action != 0) {
                return if (action != 1) {
                    0
                } else 1
            }
            return 2
        }

        /**
         * Turns a JSON array of endpoint objects into EndpointConfig entries, in array order, with
         * duplicates removed. Any entry whose collection URL or account GUID is missing or invalid
         * aborts the whole parse with IllegalArgumentException, and entries accepted before it are
         * discarded. Malformed entries surface as JSONException.
         */
        @Throws(JSONException::class)
        fun parseEndpointArray(jsonArray: JSONArray): Array<EndpointConfig> {
            val configs = ArrayList<EndpointConfig>(jsonArray.length())

            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                // A missing key yields "", which fails the emptiness check and takes the
                // collection-URL exception branch, just like a URL that isValidCollectionUrl
                // rejects.
                val collectionUrl = if (jsonObject.has("ora_dc_collection_url")) jsonObject.getString("ora_dc_collection_url") else ""

                if (!TextUtils.isEmpty(collectionUrl) && isValidCollectionUrl(collectionUrl)) {
                    val accountGuid = if (jsonObject.has("ora_dc_account_guid")) jsonObject.getString("ora_dc_account_guid") else ""

                    if (!TextUtils.isEmpty(accountGuid)) {
                        // optString returns "" for an absent key. That makes parseInt throw
                        // NumberFormatException, so the default of 3 stays in effect.
                        val retryCountText = jsonObject.optString("ora_dc_retry_count")

                        var retryCount = 3
                        try {
                            retryCount = Integer.parseInt(retryCountText)
                        } catch (ignored: NumberFormatException) {
                        }

                        // Clamps into the range 1..15. For example, "0" or "-4" becomes 1, "40"
                        // becomes 15, "7" stays 7, and "abc" keeps the default 3.
                        if (retryCount < 1) {
                            retryCount = 1
                        } else if (retryCount > 15) {
                            retryCount = 15
                        }

                        val endpointConfig = EndpointConfig()
                        endpointConfig.collectionUrl = collectionUrl
                        endpointConfig.accountGuid = accountGuid
                        endpointConfig.retryCount = retryCount
                        // Duplicate detection relies on EndpointConfig's equals; the first
                        // occurrence wins and keeps its position.
                        if (!configs.contains(endpointConfig)) {
                            configs.add(endpointConfig)
                        }
                    } else {
                        throw IllegalArgumentException("Invalid ora_dc_account_guid, please verify your Account GUID. It should not be empty.\n")
                    }
                } else {
                    throw IllegalArgumentException("Invalid ora_dc_collection_url, please verify your collection url format.\n")
                }
            }
            return configs.toTypedArray()
        }

        /**
         * Base64-encodes the input, inserting a line feed after every 76 output characters
         * and at the end of the output.
         */
        fun encodeBase64Mime(input: ByteArray): ByteArray {
            // Works on an output array sized exactly in advance, so every index written below must
            // stay within the length computed next.
            val length = input.size
            val alphabet: ByteArray = AppLogger.alphabet

            // Four output characters per full or partial 3-byte group. For example, 5 bytes give 1
            // full group plus a partial one, so 4 + 4 = 8.
            val encodedLength = (length / 3 * 4 + if (length % 3 > 0) 4 else 0)

            // Adds one line feed per started 57-byte input line, because 57 bytes make 76
            // characters. For example, 58 bytes give 80 characters plus (57 / 57 + 1) = 2 feeds,
            // so 82 bytes. Empty input allocates nothing extra.
            val out = ByteArray(if (length > 0) encodedLength + ((length - 1) / 57 + 1) else encodedLength)

            // Counts the 3-byte groups still allowed on the current line; 19 groups × 4 characters
            // = 76 characters per line.
            var groupsLeft = 19
            var inputIndex = 0
            var outputIndex = 0

            while (inputIndex + 3 <= length) {
                // Packs three bytes into 24 bits, most significant first. The "and 0xFF" masks
                // stop a negative byte from sign-extending into the higher bits before the shift.
                val bits =
                    (input[inputIndex].toInt() and 0xFF shl 16) or
                    (input[inputIndex + 1].toInt() and 0xFF shl 8) or
                    (input[inputIndex + 2].toInt() and 0xFF)

                out[outputIndex] = alphabet[(bits shr 18) and 0x3F]
                out[outputIndex + 1] = alphabet[(bits shr 12) and 0x3F]
                out[outputIndex + 2] = alphabet[(bits shr 6) and 0x3F]
                out[outputIndex + 3] = alphabet[bits and 0x3F]

                outputIndex += 4

                // After the 19th group of a line, a line feed (byte 10) is written and the counter
                // resets. Input of exactly 57 bytes therefore ends with its feed already in place.
                if (--groupsLeft == 0) {
                    out[outputIndex++] = 10
                    groupsLeft = 19
                }

                inputIndex += 3
            }

            // One leftover byte is shifted left by 4 to make 12 bits, which fill two 6-bit
            // characters. Two '=' padding bytes (61) and the closing feed follow. For example, 1
            // byte of input produces 5 output bytes.
            if (inputIndex == length - 1) {
                val bits = (input[inputIndex].toInt() and 0xFF) shl 4

                out[outputIndex] = alphabet[(bits shr 6) and 0x3F]
                out[outputIndex + 1] = alphabet[bits and 0x3F]
                out[outputIndex + 2] = 61
                out[outputIndex + 3] = 61
                out[outputIndex + 4] = 10

            } else if (inputIndex == length - 2) {
                val bits =
                    (input[inputIndex].toInt() and 0xFF shl 10) or
                    (input[inputIndex + 1].toInt() and 0xFF shl 2)

                out[outputIndex] = alphabet[(bits shr 12) and 0x3F]
                out[outputIndex + 1] = alphabet[(bits shr 6) and 0x3F]
                out[outputIndex + 2] = alphabet[bits and 0x3F]

                out[outputIndex + 3] = 61
                out[outputIndex + 4] = 10

            } else if (outputIndex > 0 && groupsLeft != 19) {
                out[outputIndex] = 10
            }

            // Empty input returns an empty array, because neither the loop nor any tail branch
            // runs.
            return out
        }

        /**
         * Recursively converts a JSONArray into an ArrayList, with nested arrays becoming lists
         * and nested objects becoming maps through jsonObjectToMap. Primitive values and
         * JSONObject.NULL entries are added as the array returns them, in index order.
         */
        @Throws(JSONException::class)
        fun jsonArrayToList(jsonArray: JSONArray): ArrayList<Any?> {
            val arrayList = ArrayList<Any?>()
            for (i in 0 until jsonArray.length()) {
                var value = jsonArray[i]
                if (value is JSONArray) {
                    value = jsonArrayToList(value)
                } else if (value is JSONObject) {
                    value = jsonObjectToMap(value)
                }
                arrayList.add(value)
            }
            return arrayList
        }

        /**
         * Recursive counterpart of jsonArrayToList for objects. The result is a HashMap, so the
         * object's key order is not kept, and JSONObject.NULL values are stored as they are.
         */
        @Throws(JSONException::class)
        fun jsonObjectToMap(jsonObject: JSONObject): HashMap<String?, Any?> {
            val hashMap: HashMap<String?, Any?> = HashMap<String?, Any?>()
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                var value = jsonObject[key]
                if (value is JSONArray) value = jsonArrayToList(value) else if (value is JSONObject) value =
                    jsonObjectToMap(value)
                hashMap[key] = value
            }
            return hashMap
        }

        /**
         * Copies map entries into a new JSONObject. A non-String key fails the cast with
         * ClassCastException, which the RuntimeException handler catches, so the caller gets the
         * entries put before the failure rather than an exception.
         */
        fun mapToJson(map: Map<*, *>): JSONObject {
            val jsonObject = JSONObject()
            try {
                for (entry in map.entries) {
                    // JSONObject.put with a null value removes the key, so null map values do not
                    // appear in the result.
                    jsonObject.put(entry.key as String, entry.value)
                }
            } catch (e: JSONException) {
                Log.e("ORAUtils", "JSONException: Unable to convert events to JSON: ", e)
            } catch (e2: RuntimeException) {
                Log.e("ORAUtils", "RuntimeException: Unable to convert events to JSON: ", e2)
            }
            return jsonObject
        }

        /**
         * Alternates characters from the two strings, starting with first. For example, ("ace",
         * "bd") gives "abcde" and ("ab", "cd") gives "acbd".
         */
        fun interleaveStrings(first: String, second: String): String {
            val length = first.length - second.length
            // first must be the same length as second or exactly one longer; any other difference,
            // such as ("a", "bc"), throws.
            if (length < 0 || length > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val sb = StringBuilder(first.length + second.length)
            for (i in first.indices) {
                sb.append(first[i])
                // When second is one shorter, the final character of first is appended on its own.
                if (second.length > i) {
                    sb.append(second[i])
                }
            }
            return sb.toString()
        }

        /**
         * Extracts the query of a full URL and parses it with parseQueryParams. A string that
         * URLUtil.isValidUrl rejects, or one that URI cannot parse, leaves the query as "" and
         * yields an empty map. URI.getQuery returns the decoded query, or null when there is none,
         * and null also yields an empty map.
         */
        fun parseUrlQueryParams(url: String?): HashMap<String, String> {
            var query: String? = ""
            if (URLUtil.isValidUrl(url)) {
                try {
                    query = URI(url).query
                } catch (e: URISyntaxException) {
                    Log.e(
                        "ORAUtils",
                        TextUtils.join("", arrayOf("URISyntaxException: Unable to parse query string: ", url)),
                        e
                    )
                } catch (e2: RuntimeException) {
                    Log.e(
                        "ORAUtils",
                        TextUtils.join("", arrayOf("RuntimeException: Unable to parse query string: ", url)),
                        e2
                    )
                }
            }
            return parseQueryParams(query)
        }

        /**
         * Serialises form fields into a JSON array, one object per field. Every object gets
         * displayType, label and channelExtensions. Display-type fields and input-type fields then
         * get their own common keys, plus extra keys picked by the SwitchMaps case number for the
         * field's display type. A list element that is not a FormField fails with
         * ClassCastException.
         */
        @Throws(JSONException::class)
        fun componentsToJson(fields: ArrayList<*>): JSONArray {
            val jsonArray = JSONArray()
            for (field in fields as ArrayList<FormField>) {
                val displayType = field.displayType()
                // The display type's name drives both the isDisplayType and isInputType checks
                // below, while the SwitchMaps lookup uses the same type's ordinal.
                val displayTypeName = ViewInflater.nameOf(displayType)
                val jsonObject = JSONObject()
                jsonObject.put("displayType", displayTypeName)
                jsonObject.put("label", field.label)
                jsonObject.put("channelExtensions", field.channelExtensions)
                // Display fields carry width, alignment and value. Cases 2, 3 and 4 add one more
                // key each, taken from the MediaField, LinkField or ActionField cast. Any other
                // display case adds nothing further.
                if (DisplayField.isDisplayType(displayTypeName)) {
                    val displayField = field as DisplayField
                    jsonObject.put("width", displayField.width)
                        .put("alignment", displayField.alignment)
                        .put("value", displayField.value)
                    when (SwitchMaps.displayTypeCases[StringFormatter.ordinal(displayType)]) {
                        2 -> jsonObject.put("mediaType", (field as MediaField).mediaType)
                        3 -> jsonObject.put("linkLabel", (field as LinkField).linkLabel)
                        4 -> jsonObject.put("action", (field as ActionField).action)
                    }
                } else {
                    // Input fields carry id, placeholder, validation messages and autoSubmit. A
                    // field that is neither a display type nor an input type keeps only the three
                    // base keys.
                    if (InputField.isInputType(displayTypeName)) {
                        val inputField = field as InputField
                        jsonObject.put("id", inputField.id).put("placeholder", inputField.placeholder).put(
                            "required",
                            inputField.required
                        ).put("clientErrorMessage", inputField.clientErrorMessage).put("serverErrorMessage", inputField.serverErrorMessage).put(
                            "autoSubmit",
                            inputField.autoSubmit
                        )
                        when (SwitchMaps.displayTypeCases[StringFormatter.ordinal(displayType)]) {
                            5 -> {
                                val singleSelect = field as SingleSelectField
                                // put returns the same JSONObject, so withDefault is jsonObject
                                // itself, and the options and layoutStyle keys land on the field's
                                // object.
                                val withDefault = jsonObject.put("defaultValue", singleSelect.defaultValue)
                                val options = singleSelect.options
                                val optionsArray = JSONArray()
                                // Each select option becomes an object with label, value, imageUrl
                                // and channelExtensions. A null imageUrl or channelExtensions
                                // simply omits that key.
                                for (option in options as ArrayList<SelectOption>) {
                                    val optionJson = JSONObject()
                                    optionJson.put("label", option.label).put("value", option.value).put(
                                        "imageUrl",
                                        option.imageUrl
                                    ).put("channelExtensions", option.channelExtensions)
                                    optionsArray.put(optionJson)
                                }
                                withDefault.put("options", optionsArray).put(
                                    "layoutStyle",
                                    singleSelect.layoutStyle
                                )
                            }

                            // Same option serialisation as the single-select case, with the field
                            // cast as MultiSelectField instead.
                            6 -> {
                                val multiSelect = field as MultiSelectField
                                val withDefault = jsonObject.put("defaultValue", multiSelect.defaultValue)
                                val options = multiSelect.options
                                val optionsArray = JSONArray()
                                for (option in options as ArrayList<SelectOption>) {
                                    val optionJson = JSONObject()
                                    optionJson.put("label", option.label).put("value", option.value).put(
                                        "imageUrl",
                                        option.imageUrl
                                    ).put("channelExtensions", option.channelExtensions)
                                    optionsArray.put(optionJson)
                                }
                                withDefault.put("options", optionsArray).put(
                                    "layoutStyle",
                                    multiSelect.layoutStyle
                                )
                            }

                            7 -> {
                                val datePicker = field as DatePickerField
                                jsonObject.put("defaultValue", datePicker.defaultValue).put(
                                    "minDate",
                                    datePicker.minDate
                                ).put("maxDate", datePicker.maxDate)
                            }

                            8 -> {
                                val timePicker = field as TimePickerField
                                jsonObject.put("defaultValue", timePicker.defaultValue).put(
                                    "minTime",
                                    timePicker.minTime
                                ).put("maxTime", timePicker.maxTime)
                            }

                            9 -> {
                                val toggle = field as ToggleField
                                jsonObject.put("defaultValue", toggle.defaultValue).put(
                                    "valueOff",
                                    toggle.valueOff
                                ).put("valueOn", toggle.valueOn).put("labelOff", toggle.labelOff).put(
                                    "labelOn",
                                    toggle.labelOn
                                )
                            }

                            10 -> {
                                val textInput = field as TextInputField
                                jsonObject.put("defaultValue", textInput.defaultValue).put(
                                    "validationRegularExpression",
                                    textInput.validationRegularExpression
                                ).put("multiLine", textInput.multiLine).put("minLength", textInput.minLength).put(
                                    "maxLength",
                                    textInput.maxLength
                                ).put("inputStyle", textInput.inputStyle)
                            }

                            11 -> {
                                val numberInput = field as NumberInputField
                                jsonObject.put("defaultValue", numberInput.defaultValue).put(
                                    "maxValue",
                                    numberInput.maxValue
                                ).put("minValue", numberInput.minValue)
                            }
                        }
                    }
                }
                jsonArray.put(jsonObject)
            }
            return jsonArray
        }

        /**
         * Builds an analytics Bundle from a push message's extras and logs it under origin "fcm"
         * with the given event name. Only keys present in the extras are copied, so a sparse
         * message gives a sparse payload. If the instance lookup fails or no analytics connector
         * is registered, the event is dropped with a log line and nothing is thrown.
         */
        fun logScionEvent(bundle: Bundle?, event: String) {
            var source: Bundle? = bundle
            // CallbackFactory.getInstance() throwing IllegalStateException is taken to mean that
            // initialisation has not happened yet, and logging is skipped.
            try {
                CallbackFactory.getInstance()
            } catch (unused: IllegalStateException) {
                Log.e(
                    "FirebaseMessaging",
                    "Default FirebaseApp has not been initialized. Skip logging event to GA."
                )
                return
            }
            // A null extras bundle is replaced by an empty one, so every lookup below returns null
            // and only the fields that need no extras, such as the message kind, can be set.
            if (source == null) {
                source = Bundle()
            }
            val scionPayload = Bundle()
            val campaignId = source.getString("google.c.a.c_id")
            if (campaignId != null) {
                scionPayload.putString("_nmid", campaignId)
            }
            val composerLabel = source.getString("google.c.a.c_l")
            if (composerLabel != null) {
                scionPayload.putString("_nmn", composerLabel)
            }
            val messageLabel = source.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(messageLabel)) {
                scionPayload.putString("label", messageLabel)
            }
            val messageChannel = source.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageChannel)) {
                scionPayload.putString("message_channel", messageChannel)
            }
            var topic = source.getString("from")
            // The sender goes into the payload only when it starts with "/topics/"; any other
            // sender is dropped.
            if (topic == null || !topic.startsWith("/topics/")) {
                topic = null
            }
            if (topic != null) {
                scionPayload.putString("_nt", topic)
            }
            // A non-numeric timestamp is logged and left out, while the other fields are still
            // sent. The same handling applies to the use-device-time value below.
            val timestamp = source.getString("google.c.a.ts")
            if (timestamp != null) {
                try {
                    scionPayload.putInt("_nmt", Integer.parseInt(timestamp))
                } catch (e: NumberFormatException) {
                    Log.w(
                        "FirebaseMessaging",
                        "Error while parsing timestamp in GCM event",
                        e
                    )
                }
            }
            var useDeviceTime: String? = null
            if (source.containsKey("google.c.a.udt")) {
                useDeviceTime = source.getString("google.c.a.udt")
            }
            if (useDeviceTime != null) {
                try {
                    scionPayload.putInt("_ndt", Integer.parseInt(useDeviceTime))
                } catch (e: NumberFormatException) {
                    Log.w(
                        "FirebaseMessaging",
                        "Error while parsing use_device_time in GCM event",
                        e
                    )
                }
            }
            val messageKind = if (NotificationChecks.isNotification(source)) "display" else "data"
            // The message kind ("display" or "data") is attached only for the "_nr" and "_nf"
            // events, even though it is computed for every event.
            if ("_nr" == event || "_nf" == event) {
                scionPayload.putString("_nmc", messageKind)
            }
            // Level 3 is Log.DEBUG, so the whole payload is printed only when debug logging is
            // enabled for the tag.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d(
                    "FirebaseMessaging",
                    "Logging to scion event=$event scionPayload=$scionPayload"
                )
            }
            // The connector is looked up again rather than reusing the earlier getInstance call,
            // and it is cast to AnalyticsConnectorImpl to reach logEvent.
            val connector = CallbackFactory.getInstance().get(AnalyticsConnectorApi::class.java) as AnalyticsConnectorApi?
            if (connector != null) {
                (connector as AnalyticsConnectorImpl).logEvent("fcm", event, scionPayload)
            } else {
                Log.w(
                    "FirebaseMessaging",
                    "Unable to log event: analytics library is missing"
                )
            }
        }

        /**
         * True only when the intent is non-null, is not a direct-boot delivery, has extras, and
         * its "google.c.a.e" extra is exactly "1". Any other value, such as "true", counts as
         * false.
         */
        fun hasMessageEventFlag(intent: Intent?): Boolean {
            if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(
                    intent.action
                )
            ) {
                return false
            }
            val extras = intent.extras ?: return false
            return "1" == extras.getString("google.c.a.e")
        }

        /**
         * Handles one delivered push intent in two independent steps. First it logs the "_nr"
         * analytics event when the intent carries the event flag. Then, if export is enabled and
         * the intent is not a direct-boot delivery, it builds a DeliveryMetricsEvent from the
         * extras and hands it to the transport. Transport RuntimeExceptions are only logged, but
         * failures while fetching the installation id propagate to the caller.
         */
        fun logMessageDelivery(intent: Intent?) {
            if (hasMessageEventFlag(intent)) {
                logScionEvent(intent!!.extras, "_nr")
            }
            var priorityValue = 0
            // Direct-boot intents are excluded here as well as in hasMessageEventFlag, so neither
            // step runs for them.
            if (intent != null && !"com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(
                    intent.action
                ) && isBigQueryExportEnabled()
            ) {
                // If the value read from FirebaseMessaging.m is null, the export step is abandoned
                // with an error log; the analytics event above has already been logged.
                val transportFactory = FirebaseMessaging.m.get() as TransportFactoryRef?
                if (transportFactory == null) {
                    Log.e(
                        "FirebaseMessaging",
                        "TransportFactory is null. Skip exporting message delivery metrics to Big Query"
                    )
                    return
                }

                var topic: String? = null
                var deliveryEvent: DeliveryMetricsEvent? = null
                if (intent != null) {
                    // Missing extras fall back to Bundle.EMPTY, so every lookup below returns null
                    // and the defaults apply.
                    val extras = intent.extras ?: Bundle.EMPTY
                    val ttlValue = extras.get("google.ttl")
                    // TTL may arrive as an Int or a String. For example, "3600" parses to 3600,
                    // while "abc", a missing value or any other type gives 0.
                    val ttlSeconds: Int = if (ttlValue is Int) {
                        ttlValue
                    } else if (ttlValue is String) {
                        try {
                            Integer.parseInt(ttlValue)
                        } catch (e: NumberFormatException) {
                            Log.w("FirebaseMessaging", "Invalid TTL: $ttlValue")
                            0
                        }
                    } else {
                        0
                    }
                    var instanceId = extras.getString("google.to")
                    // Without a "google.to" extra, the installation id is fetched synchronously.
                    // Tasks.await blocks the calling thread and throws IllegalStateException on
                    // the main thread. Execution and interruption failures are rethrown as
                    // RuntimeException.
                    if (TextUtils.isEmpty(instanceId)) {
                        try {
                            val app = CallbackFactory.getInstance()
                            instanceId = Tasks.await((app.get(InstallationsApi::class.java) as InstallationsService).getId()) as String?
                        } catch (e2: ExecutionException) {
                            throw RuntimeException(e2)
                        } catch (e3: InterruptedException) {
                            throw RuntimeException(e3)
                        }
                    }
                    val app = CallbackFactory.getInstance()
                    app.checkNotDeleted()
                    val packageName = app.applicationContext.packageName
                    val messageType = if (NotificationChecks.isNotification(extras)) MessageType.DISPLAY_NOTIFICATION else MessageType.DATA_MESSAGE
                    var deliveredPriority = extras.getString("google.delivered_priority")
                    val priority: Int
                    // Priority code: a reduced delivery with no delivered priority gives 2.
                    // Otherwise the delivered priority, or the original one when that is null,
                    // maps "high" to 1, "normal" to 2, and anything else, including null, to 0.
                    if (deliveredPriority == null && "1" == extras.getString("google.priority_reduced")) {
                        priority = 2
                    } else {
                        if (deliveredPriority == null) {
                            deliveredPriority = extras.getString("google.priority")
                        }
                        priority = if ("high" == deliveredPriority) {
                            1
                        } else if ("normal" != deliveredPriority) {
                            0
                        } else {
                            2
                        }
                    }
                    // Converts the code into the value sent in the event: 2 gives 5, 1 gives 10,
                    // and 0 leaves priorityValue at its initial 0.
                    if (priority == 2) {
                        priorityValue = 5
                    } else if (priority == 1) {
                        priorityValue = 10
                    }
                    // Prefers "google.message_id", then "message_id", then "". The string fields
                    // below also default to "" so the event never receives null for them, except
                    // instanceId.
                    val messageId = extras.getString("google.message_id") ?: extras.getString("message_id") ?: ""
                    val from = extras.getString("from")
                    if (from != null && from.startsWith("/topics/")) {
                        topic = from
                    }
                    val topicName = topic ?: ""
                    val collapseKey = extras.getString("collapse_key") ?: ""
                    val messageLabel = extras.getString("google.c.a.m_l") ?: ""
                    val messageChannel = extras.getString("google.c.a.c_l") ?: ""
                    // Project number, by precedence: the sender-id extra, then the options'
                    // gcmSenderId, then the application id. A parse failure at one step is logged
                    // and the next step is tried.
                    val projectNumber: Long = run {
                        if (extras.containsKey("google.c.sender.id")) {
                            try {
                                return@run java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
                            } catch (e: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing project number", e)
                            }
                        }
                        val firebaseApp = CallbackFactory.getInstance()
                        val options = firebaseApp.options
                        firebaseApp.checkNotDeleted()
                        val senderId = options.gcmSenderId
                        if (senderId != null) {
                            try {
                                return@run java.lang.Long.parseLong(senderId)
                            } catch (e: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing sender ID", e)
                            }
                        }
                        firebaseApp.checkNotDeleted()
                        val applicationId = options.applicationId
                        // An application id such as "1:1234:android:abc" yields its second
                        // colon-separated part, 1234. An id not starting with "1:" is parsed
                        // whole. Missing or empty parts give 0.
                        if (!applicationId.startsWith("1:")) {
                            try {
                                java.lang.Long.parseLong(applicationId)
                            } catch (e: NumberFormatException) {
                                Log.w("FirebaseMessaging", "error parsing app ID", e)
                                0L
                            }
                        } else {
                            val parts = applicationId.split(":").dropLastWhile { it.isEmpty() }
                            if (parts.size >= 2) {
                                val projectPart = parts[1]
                                if (!projectPart.isEmpty()) {
                                    try {
                                        java.lang.Long.parseLong(projectPart)
                                    } catch (e: NumberFormatException) {
                                        Log.w("FirebaseMessaging", "error parsing app ID", e)
                                        0L
                                    }
                                } else {
                                    0L
                                }
                            } else {
                                0L
                            }
                        }
                    }

                    // A negative parsed project number is sent as 0.
                    deliveryEvent = DeliveryMetricsEvent(
                        if (projectNumber > 0L) projectNumber else 0L,
                        messageId,
                        instanceId,
                        messageType,
                        packageName,
                        collapseKey,
                        priorityValue,
                        ttlSeconds,
                        topicName,
                        messageLabel,
                        messageChannel
                    )
                }
                if (deliveryEvent != null) {
                    try {
                        // The product id comes from the intent extra, with the constant as the
                        // default when the extra is absent.
                        val productId: Int = intent.getIntExtra("google.product_id", 111881503)
                        val productInfo = ProductInfo(productId)
                        val encoding = PayloadEncoding("proto")
                        val transformer = PayloadTransformer(18)
                        // A transport named "FCM_CLIENT_EVENT_LOGGING" is requested with "proto"
                        // encoding on every delivery. A RuntimeException from here or from sending
                        // is caught below, so a metrics failure does not affect message handling.
                        val transport: v_2 = (transportFactory as TransportFactoryImpl).getTransport(
                            "FCM_CLIENT_EVENT_LOGGING",
                            encoding,
                            transformer
                        )
                        val envelope = DeliveryMetricsEnvelope(deliveryEvent)
                        transport.J(TransportEvent(envelope, EventPriority.DEFAULT, productInfo), ScheduleCallback(4))
                    } catch (e: RuntimeException) {
                        Log.w(
                            "FirebaseMessaging",
                            "Failed to send big query analytics payload.",
                            e
                        )
                    }
                }

            }
        }

        /**
         * Adds the common message decorations to an already-built payload object: header and
         * footer text depending on the m5_2.g check, action lists only when non-null and
         * non-empty, and channelExtensions only when non-null. A null message leaves the payload
         * untouched.
         */
        @Throws(JSONException::class)
        fun putHeaderAndFooter(message: ChatMessage?, jsonObject: JSONObject) {
            if (message != null) {
                val globalActions = message.globalActions
                val actions = message.actions
                val footerText = message.footerText
                val headerText = message.headerText
                if (!m5_2.g(headerText)) {
                    jsonObject.put("headerText", headerText)
                }
                if (!m5_2.g(footerText)) {
                    jsonObject.put("footerText", footerText)
                }
                if (actions != null && actions.size > 0) {
                    jsonObject.put("actions", actionsToJson(actions))
                }
                if (globalActions != null && globalActions.size > 0) {
                    jsonObject.put("globalActions", actionsToJson(globalActions))
                }
                val channelExtensions = message.channelExtensions
                if (channelExtensions != null) {
                    jsonObject.put("channelExtensions", channelExtensions)
                }
            }
        }

        /**
         * Serialises chat actions, mapping type codes 1 through 7 to their wire names. Any other
         * code throws NullPointerException, which aborts the whole array. Type-specific keys are
         * added from the subclass picked by the code, so an action whose class does not match its
         * code fails with ClassCastException.
         */
        @Throws(JSONException::class)
        fun actionsToJson(actions: List<*>): JSONArray {
            val jsonArray = JSONArray()
            for (action in actions as List<ChatAction>) {
                val jsonObject = JSONObject()
                // For example, an action of type 2 gets type "call" plus phoneNumber, and types 4,
                // 5 and 7 get only the four common keys.
                val typeName: String = when (action.type) {
                    1 -> "postback"
                    2 -> "call"
                    3 -> "url"
                    4 -> "location"
                    5 -> "share"
                    6 -> "webview"
                    7 -> "submitForm"
                    else -> throw NullPointerException()
                }
                val actionJson = jsonObject.put("type", typeName).put("label", action.label).put(
                    "imageUrl",
                    action.imageUrl
                ).put("channelExtensions", action.channelExtensions)
                val actionType = action.type
                if (actionType == 2) {
                    actionJson.put("phoneNumber", (action as CallAction).phoneNumber)
                } else if (actionType == 3 || actionType == 6) {
                    actionJson.put("url", (action as UrlAction).url)
                } else if (actionType == 1) {
                    actionJson.put("postback", (action as PostbackAction).postback)
                }
                jsonArray.put(actionJson)
            }
            return jsonArray
        }

        /**
         * One object per form. title and channelExtensions are always put, so they are dropped
         * only when null. fields and actions are added only when non-null, using componentsToJson
         * and actionsToJson.
         */
        @Throws(JSONException::class)
        fun formsToJson(forms: ArrayList<*>): JSONArray {
            val jsonArray = JSONArray()
            for (form in forms as ArrayList<FormEntry>) {
                val jsonObject = JSONObject()
                jsonObject.put("title", form.title)
                val fields = form.fields
                val actions = form.actions
                if (fields != null) {
                    jsonObject.put("fields", componentsToJson(fields))
                }
                if (actions != null) {
                    jsonObject.put("actions", actionsToJson(actions))
                }
                jsonObject.put("channelExtensions", form.channelExtensions)
                jsonArray.put(jsonObject)
            }
            return jsonArray
        }

        /**
         * Copies the eight pagination properties under keys of the same names; nothing is derived
         * or validated.
         */
        @Throws(JSONException::class)
        fun paginationInfoToJson(paginationInfo: PaginationInfo): JSONObject {
            val jsonObject = JSONObject()
            jsonObject.put("totalCount", paginationInfo.totalCount)
            jsonObject.put("rangeSize", paginationInfo.rangeSize)
            jsonObject.put("rangeStart", paginationInfo.rangeStart)
            jsonObject.put("status", paginationInfo.status)
            jsonObject.put("currentRangeSize", paginationInfo.currentRangeSize)
            jsonObject.put("nextRangeSize", paginationInfo.nextRangeSize)
            jsonObject.put("hasPrevious", paginationInfo.hasPrevious)
            jsonObject.put("hasNext", paginationInfo.hasNext)
            return jsonObject
        }

        /**
         * Converts a chat message to the shape {"messagePayload": {...}}, with a "type" string
         * chosen by the SwitchMaps case number for the message type. It returns null for a null
         * message, a type of 0, a case with no branch here, a card message without cards, or a raw
         * message without a payload. Every non-raw branch finishes by calling putHeaderAndFooter
         * on its payload object.
         */
        @Throws(JSONException::class)
        fun messageToJson(message: ChatMessage?): JSONObject? {
            if (message != null && message.type() != 0) {
                when (SwitchMaps.messageTypeCases[StringFormatter.ordinal(message.type())]) {
                    1 -> {
                        val result = JSONObject()
                        val payload = JSONObject().put("type", "text")
                        payload.put("text", (message as TextMessage).text)
                        putHeaderAndFooter(message, payload)
                        result.put("messagePayload", payload)
                        return result
                    }

                    2 -> {
                        val location: LocationInfo = (message as LocationMessage).location
                        val result = JSONObject()
                        val payload = JSONObject().put("type", "location")
                        payload.put(
                            "location",
                            JSONObject().put("latitude", location.latitude).put("longitude", location.longitude)
                                .put("title", location.title).put("url", location.url)
                        )
                        putHeaderAndFooter(message, payload)
                        result.put("messagePayload", payload)
                        return result
                    }

                    3 -> {
                        val attachment: AttachmentInfo = (message as AttachmentMessage).attachment
                        val result = JSONObject()
                        val attachmentJson = JSONObject().put("url", attachment.url as String?).put("type", attachment.type as String?)
                        val payload = JSONObject()
                        payload.put("attachment", attachmentJson).put("type", "attachment")
                        putHeaderAndFooter(message, payload)
                        result.put("messagePayload", payload)
                        return result
                    }

                    // fields is passed to componentsToJson without a null check, unlike the form
                    // and table branches.
                    8 -> {
                        val editForm = message as EditFormMessage
                        val result = JSONObject()
                        val payload = JSONObject()
                        payload.put("type", "editForm")
                            .put("title", editForm.title)
                            .put("fields", componentsToJson(editForm.fields))
                            .put("formColumns", editForm.formColumns)
                            .put("errorMessage", editForm.errorMessage)
                            .put("isSubmitted", editForm.isSubmitted)
                        putHeaderAndFooter(message, payload)
                        result.put("messagePayload", payload)
                        return result
                    }

                    // A null card list falls out of the when and reaches the final return null,
                    // instead of producing a payload with no cards.
                    9 -> {
                        val cardMessage = message as CardMessage
                        val cards = cardMessage.cards
                        if (cards != null) {
                            val result = JSONObject()
                            val payload = JSONObject()
                            // Layout 1 gives "horizontal" and 2 gives "vertical"; any other value
                            // throws NullPointerException.
                            val layout = when (cardMessage.layout) {
                                1 -> "horizontal"
                                2 -> "vertical"
                                else -> throw NullPointerException()
                            }
                            val cardsPayload = payload.put("layout", layout).put("type", "card")
                            val cardsArray = JSONArray()
                            for (card in cards as ArrayList<Card>) {
                                val cardJson = JSONObject()
                                val title = card.title
                                val actions = card.actions
                                // The explicit null for channelExtensions removes the key, so card
                                // objects never contain it.
                                val cardWithFields = cardJson.put("title", title)
                                    .put("description", card.description).put("url", card.url)
                                    .put("imageUrl", card.imageUrl).put("channelExtensions", null)
                                if (actions != null && actions.size > 0) {
                                    cardWithFields.put("actions", actionsToJson(actions))
                                }
                                cardsArray.put(cardWithFields)
                            }
                            cardsPayload.put("cards", cardsArray)
                            putHeaderAndFooter(message, cardsPayload)
                            result.put("messagePayload", cardsPayload)
                            return result
                        }
                    }

                    10 -> {
                        val table = message as TableMessage
                        val result = JSONObject()
                        val payload = JSONObject()
                        payload.put("type", "table")
                        val headings = table.headings
                        val pagination = table.paginationInfo
                        val rows = table.rows
                        // Headings, rows and pagination are each optional; a null list leaves its
                        // key out entirely rather than writing an empty array.
                        if (headings != null) {
                            val headingsArray = JSONArray()
                            for (heading in headings as ArrayList<TableHeading>) {
                                val headingJson = JSONObject()
                                headingJson.put("width", heading.width)
                                headingJson.put("label", heading.label)
                                headingJson.put("alignment", heading.alignment)
                                headingJson.put("channelExtensions", heading.channelExtensions)
                                headingsArray.put(headingJson)
                            }
                            payload.put("headings", headingsArray)
                        }
                        if (rows != null) {
                            val rowsArray = JSONArray()
                            for (row in rows as ArrayList<TableRow>) {
                                val rowJson = JSONObject()
                                val rowFields = row.fields
                                // A row with null fields is still appended as an empty object,
                                // which keeps row positions aligned with the source list.
                                if (rowFields != null) {
                                    rowJson.put("fields", componentsToJson(rowFields))
                                    rowJson.put("channelExtensions", row.channelExtensions)
                                }
                                rowsArray.put(rowJson)
                            }
                            payload.put("rows", rowsArray)
                        }
                        if (pagination != null) {
                            payload.put("paginationInfo", paginationInfoToJson(pagination))
                        }
                        putHeaderAndFooter(message, payload)
                        result.put("messagePayload", payload)
                        return result
                    }

                    11 -> {
                        val formMessage = message as FormMessage
                        val result = JSONObject()
                        val payload = JSONObject()
                        payload.put("type", "form")
                        val forms = formMessage.forms
                        val formColumns = formMessage.formColumns
                        val pagination = formMessage.paginationInfo
                        payload.put("formColumns", formColumns)
                        if (forms != null) {
                            payload.put("forms", formsToJson(forms))
                        }
                        if (pagination != null) {
                            payload.put("paginationInfo", paginationInfoToJson(pagination))
                        }
                        putHeaderAndFooter(message, payload)
                        result.put("messagePayload", payload)
                        return result
                    }

                    // Combines the table branch's headings and rows with the form branch's forms
                    // and formColumns in a single payload.
                    12 -> {
                        val tableForm = message as TableFormMessage
                        val result = JSONObject()
                        val payload = JSONObject()
                        payload.put("type", "tableForm")
                        val headings = tableForm.headings
                        val pagination = tableForm.paginationInfo
                        val rows = tableForm.rows
                        val forms = tableForm.forms
                        payload.put("formColumns", tableForm.formColumns)
                        if (headings != null) {
                            val headingsArray = JSONArray()
                            for (heading in headings as ArrayList<TableHeading>) {
                                val headingJson = JSONObject()
                                headingJson.put("width", heading.width)
                                headingJson.put("label", heading.label)
                                headingJson.put("alignment", heading.alignment)
                                headingJson.put("channelExtensions", heading.channelExtensions)
                                headingsArray.put(headingJson)
                            }
                            payload.put("headings", headingsArray)
                        }
                        if (rows != null) {
                            val rowsArray = JSONArray()
                            for (row in rows as ArrayList<TableRow>) {
                                val rowJson = JSONObject()
                                val rowFields = row.fields
                                if (rowFields != null) {
                                    rowJson.put("fields", componentsToJson(rowFields))
                                    rowJson.put("channelExtensions", row.channelExtensions)
                                }
                                rowsArray.put(rowJson)
                            }
                            payload.put("rows", rowsArray)
                        }
                        if (forms != null) {
                            payload.put("forms", formsToJson(forms))
                        }
                        if (pagination != null) {
                            payload.put("paginationInfo", paginationInfoToJson(pagination))
                        }
                        putHeaderAndFooter(message, payload)
                        result.put("messagePayload", payload)
                        return result
                    }

                    // Unlike the other branches, raw payloads skip putHeaderAndFooter, so header,
                    // footer and actions are not added.
                    13 -> {
                        val rawPayload = (message as RawMessage).payload
                        if (rawPayload != null) {
                            val result = JSONObject()
                            result.put(
                                "messagePayload",
                                JSONObject().put("type", "raw").put("payload", rawPayload)
                            )
                            return result
                        }
                    }
                }
            }
            return null
        }

        /**
         * Builds {"userId", "profile"} from v_2.w() and the given profile. It returns null when
         * v_2.w() is null or its e value is null after being overwritten with the current
         * session's userId, whenever a session exists. The values d, g and f of the profile are
         * copied under firstName, lastName and email only when non-empty, and the map in h under
         * properties only when it has entries.
         */
        @Throws(JSONException::class)
        fun buildUserProfileJson(profile: v_2): JSONObject? {
            if (v_2.w() != null) {
                val current = v_2.w()
                if (ListUtils.currentSession() != null) {
                    current.e = ListUtils.currentSession()!!.user.userId
                }
                if (current.e as String? != null) {
                    val jsonObject = JSONObject()
                    val profileJson = JSONObject()
                    val currentUser = v_2.w()
                    if (ListUtils.currentSession() != null) {
                        currentUser.e = ListUtils.currentSession()!!.user.userId
                    }
                    jsonObject.put("userId", currentUser.e as String?)
                    if (!TextUtils.isEmpty(profile.d as String?)) {
                        profileJson.put("firstName", profile.d as String?)
                    }
                    if (!TextUtils.isEmpty(profile.g as String?)) {
                        profileJson.put("lastName", profile.g as String?)
                    }
                    if (!TextUtils.isEmpty(profile.f as String?)) {
                        profileJson.put("email", profile.f as String?)
                    }
                    val properties = profile.h as Map<*, *>?
                    if (properties != null && properties.size > 0) {
                        profileJson.put("properties", JSONObject(profile.h as Map<*, *>))
                    }
                    jsonObject.put("profile", profileJson)
                    return jsonObject
                }
            }
            return null
        }

        /**
         * Builds an outgoing payload of the shape {"userId", "messagePayload", "sdkMetadata"} for
         * message kinds selected by the SwitchMaps case number. Every branch requires
         * ListUtils.currentSession() to be non-null; without a session the result is null. Case 8
         * and unmatched kinds also give null.
         */
        @Throws(JSONException::class)
        fun buildMessagePayload(message: ChatMessage?, includeSpeechId: Boolean): JSONObject? {
            var result: JSONObject? = null
            if (message != null && message.type() != 0) {
                val messageType = message.type()
                var addMetadata = true
                when (SwitchMaps.messageTypeCases[StringFormatter.ordinal(messageType)]) {
                    1 -> if (ListUtils.currentSession() != null) {
                        val payloadHolder = JSONObject()
                        payloadHolder.put("userId", ListUtils.currentSession()!!.user.userId)
                        val textPayload = JSONObject()
                        val textMessage = message as TextMessage
                        val speechId = textMessage.speechId
                        payloadHolder.put("messagePayload", textPayload.put("text", textMessage.text).put("type", "text"))
                        // The speech id goes into sdkMetadata only when the caller asks for it and
                        // the m5_2.g check on the id fails; the version key added at the end is
                        // merged into this same object.
                        if (includeSpeechId && !m5_2.g(speechId)) {
                            val speechMetadata = JSONObject()
                            speechMetadata.put("speechId", speechId)
                            payloadHolder.put("sdkMetadata", speechMetadata)
                        }
                        result = payloadHolder
                    }

                    2 -> {
                        val location: LocationInfo = (message as LocationMessage).location
                        if (ListUtils.currentSession() != null) {
                            val payloadHolder = JSONObject()
                            payloadHolder.put("userId", ListUtils.currentSession()!!.user.userId)
                            val locationPayload = JSONObject()
                            locationPayload.put(
                                "location",
                                JSONObject().put("latitude", location.latitude).put("longitude", location.longitude)
                                    .put("title", location.title).put("url", location.url)
                            ).put("type", "location")
                            payloadHolder.put("messagePayload", locationPayload)
                            result = payloadHolder
                        }
                    }

                    3 -> {
                        val attachment: AttachmentInfo = (message as AttachmentMessage).attachment
                        if (ListUtils.currentSession() != null) {
                            val payloadHolder = JSONObject()
                            payloadHolder.put("userId", ListUtils.currentSession()!!.user.userId)
                            val attachmentJson = JSONObject().put("url", attachment.url as String?)
                                .put("type", attachment.type as String?)
                                .put("title", attachment.title as String?)
                            payloadHolder.put(
                                "messagePayload",
                                JSONObject().put("attachment", attachmentJson).put("type", "attachment")
                            )
                            result = payloadHolder
                        }
                    }

                    4 -> if (ListUtils.currentSession() != null) {
                        val payloadHolder = JSONObject()
                        payloadHolder.put("userId", ListUtils.currentSession()!!.user.userId)
                        val postbackMessage = message as PostbackMessage
                        val text = postbackMessage.text
                        val postback = postbackMessage.postback
                        val postbackPayload = JSONObject()
                        val postbackText = postback as String?
                        var isJson = true
                        try {
                            JSONObject(postbackText)
                        } catch (e: JSONException) {
                            postbackPayload.put("postback", postback)
                            isJson = false
                        }
                        if (isJson) {
                            postbackPayload.put("postback", JSONObject(postbackText))
                        }
                        if (!TextUtils.isEmpty(text)) {
                            postbackPayload.put("text", text)
                        }
                        postbackPayload.put("type", "postback")
                        payloadHolder.put("messagePayload", postbackPayload)
                        result = payloadHolder
                    }

                    5 -> {
                        val session = ListUtils.currentSession()
                        if (session != null) {
                            val payloadHolder = JSONObject()
                            payloadHolder.put("userId", session.user.userId)
                            val closePayload = JSONObject()
                            closePayload.put("type", "closeSession")
                            payloadHolder.put("messagePayload", closePayload)
                            result = payloadHolder
                        }
                    }

                    6 -> {
                        val session = ListUtils.currentSession()
                        if (session != null) {
                            val payloadHolder = JSONObject()
                            payloadHolder.put("userId", session.user.userId)
                            val statusMessage = message as StatusMessage
                            val status = statusMessage.status
                            val statusPayload = JSONObject()
                            statusPayload.put("type", "status")
                            // The same status value is written under both "source" and "status".
                            statusPayload.put("source", status)
                            statusPayload.put("partyType", statusMessage.partyType)
                            statusPayload.put("text", statusMessage.text)
                            statusPayload.put("status", status)
                            payloadHolder.put("messagePayload", statusPayload)
                            result = payloadHolder
                        }
                    }

                    7 -> if (ListUtils.currentSession() != null) {
                        val submission = message as FormSubmissionMessage
                        val partialSubmitField = submission.partialSubmitField
                        val payloadHolder = JSONObject()
                        payloadHolder.put("userId", ListUtils.currentSession()!!.user.userId)
                        val submissionPayload = JSONObject().put(
                            "type",
                            "formSubmission"
                        ).put("submittedFields", submission.submittedFields)
                        val postback = submission.postback
                        // postback is added when non-null and partialSubmitField only when
                        // non-empty, so a full submission carries neither.
                        if (postback != null) {
                            submissionPayload.put("postback", postback)
                        }
                        if (!TextUtils.isEmpty(partialSubmitField)) {
                            submissionPayload.put("partialSubmitField", partialSubmitField)
                        }
                        payloadHolder.put("messagePayload", submissionPayload)
                        result = payloadHolder
                    }

                    // Kind 8 keeps addMetadata true but builds nothing, so result stays null and
                    // no metadata is attached.
                    8 -> {
                    }

                    else -> addMetadata = false
                }
                // Reuses any sdkMetadata object already present, so a text message with a speech
                // id ends up with both speechId and version in one object.
                if (addMetadata && result != null) {
                    val sdkMetadata = result.optJSONObject("sdkMetadata")
                        ?: JSONObject()

                    sdkMetadata.put("version", "24.12")
                    result.put("sdkMetadata", sdkMetadata)
                }
            }
            return result
        }

        /**
         * Formats an error into a semicolon-separated string and passes it to sendErrorReport. For
         * example, with stored state "abc", description "timeout" and code "1000", the string is
         * "state=abc;error_description=timeout;sdk_error_code=1000;". Any exception, including
         * from the configuration lookup, is swallowed without being logged.
         */
        fun reportError(context: Context, apiType: String?, errorDescription: String, errorCode: String?, phoneNumber: String?) {
            try {
                val state: String = ConfigHolder.companion.getInstance().a

                var description = errorDescription
                // Descriptions longer than 100 characters are cut to their first 100.
                if (description.length > 100) {
                    description = description.substring(0, 100)
                }

                val sb = StringBuilder()

                // Empty state and empty description are omitted, but the error code is always
                // appended; a null code appears as the text "null".
                if (state.length > 0) {
                    sb.append("state=").append(state).append(';')
                }
                if (description.length > 0) {
                    sb.append("error_description=").append(description).append(';')
                }
                sb.append("sdk_error_code=").append(errorCode).append(';')
                sendErrorReport(context, apiType, sb.toString(), phoneNumber)
            } catch (exception: Exception) {
                exception.localizedMessage
            }
        }

        /**
         * Sends logData as a form POST without waiting for a response. The endpoint depends on
         * whether the configuration holder's g value equals 1. The report type comes from
         * substrings of logData, and both report lines are appended to the shared LogBuffer log
         * before sending.
         */
        fun sendErrorReport(context: Context, apiType: String?, logData: String, phoneNumber: String?) {
            val configCompanion: IPConfiguration.Companion = ConfigHolder.companion
            val url = if (configCompanion.getInstance().g == 1) {
                "https://stage.ipification.com/auth/realms/ipification/sdk"
            } else {
                "https://api.ipification.com/auth/realms/ipification/sdk"
            }

            // The first matching substring wins. A reportError call with code "1000" produces
            // "sdk_error_code=1000;", which contains "error_code=1000" and is reported as
            // CELLULAR_NOT_ACTIVE, unless the text also mentions interaction_required or failed to
            // connect.
            val errorType = if (logData.contains("interaction_required")) {
                "INTERACTION_REQUIRED"
            } else if (logData.contains("failed to connect")) {
                "TIMEOUT"
            } else if (!logData.contains("error_code=1000") && !logData.contains("error_code=1001")) {
                "UNKNOWN"
            } else {
                "CELLULAR_NOT_ACTIVE"
            }
            val logsCompanion: IPLogs.Companion = LogBuffer.companion
            val logBuffer = logsCompanion.getInstance()
            // Appends two lines to the shared log string on every report; the buffer is read and
            // written in place, with no separate copy.
            logBuffer.log = logBuffer.log + "callErrorReport with URL " + url + "\n"
            val reportLog = logsCompanion.getInstance()
            reportLog.log = reportLog.log + "callErrorReport with apiType:" + apiType + " - type:" + errorType +
                " - log_data : " + logData + " - phoneNumber : " + phoneNumber + '\n'
            // A null phone number is sent as an empty field rather than omitted.
            val phone = phoneNumber ?: ""
            val formBuilder = FormBodyBuilder(0)
            formBuilder.add("log_data", logData)
            formBuilder.add("type", errorType)
            formBuilder.add("api", apiType)
            formBuilder.add("phone", phone)
            val body = FormRequestBody(formBuilder.names, formBuilder.values)

            // A new client is built for each report, with 10-second connect, read and write
            // timeouts and no retry on connection failure. A slow network therefore fails within
            // about ten seconds per phase.
            val clientBuilder = HttpClientBuilder()
            clientBuilder.interceptors.add(DeviceHeaderInterceptor(context))
            val unit = TimeUnit.MILLISECONDS
            clientBuilder.connectTimeout(10000L, unit)
            clientBuilder.readTimeout(10000L, unit)
            clientBuilder.writeTimeout(10000L, unit)
            clientBuilder.retryOnConnectionFailure = false
            val okHttpClient = HttpClient(clientBuilder)

            val requestBuilder = RequestBuilder()
            requestBuilder.url(url)
            requestBuilder.method("POST", body)

            // enqueue runs the call asynchronously and IgnoringCallback receives the outcome, so
            // this method returns before the request completes and callers learn nothing of
            // success or failure.
            okHttpClient.newCall(HttpRequest(requestBuilder)).enqueue(IgnoringCallback(29))
        }

        /**
         * Prefixes the suffix with a fixed label; a null suffix becomes the text "null" in the
         * tag.
         */
        fun buildLogTag(suffix: String?): String {
            return "SecurityComp10200303: $suffix"
        }

        fun logInfo(tag: String?, message: String) {
            Log.i(buildLogTag(tag), message)
        }

        fun logError(tag: String?, message: String) {
            Log.e(buildLogTag(tag), message)
        }

        /**
         * Parses the endpoint-config JSON text. Empty or null input throws
         * IllegalArgumentException. Malformed JSON is logged and yields an empty array. An empty
         * JSON array is logged and yields an empty array. Otherwise parseEndpointArray decides,
         * and its IllegalArgumentException for a bad entry is not caught here.
         */
        fun parseEndpointConfig(endPointConfig: String?): Array<EndpointConfig> {
            if (TextUtils.isEmpty(endPointConfig)) {
                throw IllegalArgumentException("Invalid ora_dc_end_point_config. please verify your collection url config json format.\n")
            }
            try {
                val jsonArray = JSONArray(endPointConfig)

                when {
                    jsonArray.length() > 0 -> return parseEndpointArray(jsonArray)

                    else -> {
                        CommonHelpers.log(4, "ORAUtils", "Unable to read config. Trying again")
                        return arrayOf()

                    }
                }
            } catch (e: JSONException) {
                Log.e("ORAUtils", "JSON Exception", e)
            }
            return arrayOf()
        }

        /**
         * Returns the installed version code as text: longVersionCode on API 28 and later, which
         * can include the major-version high bits, otherwise the legacy int versionCode. It
         * returns null only when the package cannot be found.
         */
        fun getAppVersionCode(context: Context): String? {
            try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

                @Suppress("DEPRECATION")
                return when {
                    Build.VERSION.SDK_INT >= 28 -> packageInfo.longVersionCode.toString()
                    else -> packageInfo.versionCode.toString()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("ORAUtils", "Unable to get package version: ", e)
            }

            return null
        }

        /**
         * Deletes a file or directory tree depth-first and reports whether everything went. A null
         * argument gives false.
         */
        fun deleteRecursively(file: File?): Boolean {
            if (file == null) {
                return false
            }
            var deleted = true
            if (file.isDirectory) {
                // listFiles returns null when the directory cannot be read; the method then gives
                // false without trying to delete the directory.
                val listFiles = file.listFiles() ?: return false
                for (child in listFiles) {
                    // Recursing before the && keeps deleting siblings after a failure; writing
                    // "deleted && ..." would stop at the first failed child.
                    deleted = deleteRecursively(child) && deleted
                }
            }
            // The directory itself is removed last, after its children; if any child survives,
            // File.delete on the non-empty directory fails as well.
            return deleted && file.delete()
        }

        /**
         * Samples a dimensionX × dimensionY bit grid from image through a perspective mapping, one
         * row at a time. Each cell centre is mapped into image coordinates, nudged back inside
         * when it falls just off an edge, then read as one pixel. A point more than one pixel
         * outside the image, or a failed pixel read, throws DecodeFailure.
         */
        @Throws(DecodeFailure::class)
        fun sampleGrid(image: BitGrid, dimensionX: Int, dimensionY: Int, transform: PerspectiveMapping): BitGrid {
            if (dimensionX <= 0 || dimensionY <= 0) {
                throw DecodeFailure.instance()
            }
            val bits = BitGrid(dimensionX, dimensionY)
            // The points array holds x and y interleaved, so a row of dimensionX cells needs
            // dimensionX × 2 floats, and it is reused for every row.
            val pointCount = dimensionX * 2
            val points = FloatArray(pointCount)
            for (y in 0 until dimensionY) {
                val rowCenter = y + 0.5f
                for (x in 0 until pointCount step 2) {
                    // Cell centres sit at half-integers. For example, dimensionX = 3 gives x
                    // values 0.5, 1.5 and 2.5 at y + 0.5.
                    points[x] = (x / 2) + 0.5f
                    points[x + 1] = rowCenter
                }
                val a11 = transform.a11
                val a12 = transform.a12
                val a13 = transform.a13
                val a21 = transform.a21
                val a22 = transform.a22
                val a23 = transform.a23
                val a31 = transform.a31
                val a32 = transform.a32
                val a33 = transform.a33
                val last = pointCount - 1
                for (i in 0 until last step 2) {
                    val px = points[i]
                    val py = points[i + 1]
                    // Projective transform: x' = (a11·x + a21·y + a31) / d and y' = (a12·x + a22·y
                    // + a32) / d, with d = a13·x + a23·y + a33 shared by both coordinates.
                    val denominator = a23 * py + a13 * px + a33
                    points[i] = (a21 * py + a11 * px + a31) / denominator
                    points[i + 1] = (py * a22 + px * a12 + a32) / denominator
                }
                val width = image.width
                val height = image.height

                // Nudge points that lie just outside the image back inside, from the start of the row
                var nudged = true
                var i = 0
                // Walks from the row start while the previous point needed clamping. The x branch
                // sets nudged to false for an in-range x, but a clamped y sets it back to true, so
                // the walk stops at the first point that needed no change.
                while (i < last && nudged) {
                    val px = points[i].toInt()
                    val py = points[i + 1].toInt()
                    if (px < -1 || px > width || py < -1 || py > height) {
                        throw DecodeFailure.instance()
                    }
                    // toInt truncates toward zero, so x = -0.7 already reads 0; only values in
                    // (-2, -1] read -1 and are moved to 0, and values reading width are moved to
                    // width - 1.
                    if (px == -1) {
                        points[i] = 0.0f
                        nudged = true
                    } else if (px != width) {
                        nudged = false
                    } else {
                        points[i] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (py == -1) {
                        points[i + 1] = 0.0f
                        nudged = true
                    } else if (py == height) {
                        points[i + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                    i += 2
                }

                // ... and from the end of the row
                nudged = true
                // Same clamping pass from the row's last point backwards, since projected rows can
                // overshoot at either end.
                var j = pointCount - 2
                while (j >= 0 && nudged) {
                    val px = points[j].toInt()
                    val py = points[j + 1].toInt()
                    if (px < -1 || px > width || py < -1 || py > height) {
                        throw DecodeFailure.instance()
                    }
                    if (px == -1) {
                        points[j] = 0.0f
                        nudged = true
                    } else if (px != width) {
                        nudged = false
                    } else {
                        points[j] = (width - 1).toFloat()
                        nudged = true
                    }
                    if (py == -1) {
                        points[j + 1] = 0.0f
                        nudged = true
                    } else if (py == height) {
                        points[j + 1] = (height - 1).toFloat()
                        nudged = true
                    }
                    j -= 2
                }

                for (x in 0 until pointCount step 2) {
                    try {
                        // Interior points that were not nudged can still be out of range; an
                        // ArrayIndexOutOfBoundsException from the read is converted to
                        // DecodeFailure.
                        if (image.get(points[x].toInt(), points[x + 1].toInt())) {
                            bits.set(x / 2, y)
                        }
                    } catch (e: ArrayIndexOutOfBoundsException) {
                        throw DecodeFailure.instance()
                    }
                }
            }
            return bits
        }

        /**
         * Compose function: a filled button with the theme's primary colour, a corner radius of 6
         * and a text label. It follows the compiler calling convention. Each parameter has a 3-bit
         * slot in changed and dirty, where 4 means changed and 2 means unchanged. Callers must
         * pass a composer and a changed mask that follow the same convention.
         */
        fun SubmitButton(
            modifier: UiModifier,
            text: String,
            textStyle: FontFamilyRef,
            onClick: Action,
            composer: Composer,
            changed: Int
        ) {
            // The restart group key is fixed for this function; startRestartGroup and
            // endRestartGroup must stay paired on every path so the slot table stays consistent.
            composer.startRestartGroup(1083067958)
            // Only slots the caller left undetermined (zero bits) are compared here; a
            // caller-supplied answer is kept as is.
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) dirty = dirty or if (composer.changed(text)) 32 else 16
            if ((changed and 0x180) == 0) dirty = dirty or if (composer.changed(textStyle)) 256 else 128
            if ((changed and 0xC00) == 0) dirty = dirty or if (composer.changedInstance(onClick)) 2048 else 1024
            // 0x493 keeps the force bit and the low bit of each of the four slots. The body is
            // skipped only when the result is 0x492, meaning every slot reads unchanged and no
            // recomposition is forced.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val colors = ThemeDefaults.buttonColors(
                    (composer.consume(ThemeLocals.colors) as ThemeColors).primary,
                    0L,
                    composer,
                    0,
                    14
                )
                // The last two integer arguments pass flags for button's own slots. (dirty shr 9)
                // and 0xe moves onClick's slot into the first position and (dirty shl 3) and 0x70
                // moves modifier's slot into the second, matching the argument order.
                ButtonComposables.button(
                    onClick,
                    modifier,
                    false,
                    null,
                    RoundedCornerShapes.roundedCornerShape(6f),
                    null,
                    colors,
                    null,
                    ComposableLambdaHolder.remember(131708998, UpperCaseTextRenderer(text, modifier, textStyle, 1), composer),
                    composer,
                    ((dirty shr 9) and 0xe) or 0x30000000 or ((dirty shl 3) and 0x70),
                    348
                )
            } else {
                // When skipped, the previous composition output is reused unchanged.
                composer.skipToGroupEnd()
            }

            // A non-null scope means this group read state; the stored block re-invokes the
            // function with the original arguments and the caller's changed mask when that state
            // changes.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ComposableRetryAction(modifier, text, textStyle, onClick, changed, 1)
            }

        }

        /**
         * Outlined counterpart of SubmitButton: a border of width 1 in the theme's outline colour,
         * surface-coloured button colours, the same corner radius and text label. It uses the same
         * dirty-flag convention and restart handling.
         */
        fun CardActionButton(
            modifier: UiModifier,
            text: String,
            textStyle: FontFamilyRef,
            onClick: Action,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-457723470)
            var dirty: Int = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) dirty = dirty or if (composer.changed(text)) 32 else 16
            if ((changed and 0x180) == 0) dirty = dirty or if (composer.changed(textStyle)) 256 else 128
            if ((changed and 0xC00) == 0) dirty = dirty or if (composer.changedInstance(onClick)) 2048 else 1024
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val colorsLocal = ThemeLocals.colors
                val border = BorderStrokes.of(1f, (composer.consume(colorsLocal) as ThemeColors).outline)
                val colors = ThemeDefaults.buttonColors(
                    (composer.consume(colorsLocal) as ThemeColors).surface,
                    0L,
                    composer,
                    0,
                    14
                )
                ButtonComposables.outlinedButton(
                    onClick,
                    modifier,
                    RoundedCornerShapes.roundedCornerShape(6f),
                    border,
                    colors,
                    null,
                    ComposableLambdaHolder.remember(-598236544, UpperCaseTextRenderer(text, modifier, textStyle, 0), composer),
                    composer,
                    ((dirty shl 3) and 0x70) or (((dirty shr 9) and 0xe) or 0x30000000),
                    284
                )
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ComposableRetryAction(modifier, text, textStyle, onClick, changed, 0)
            }
        }

        /**
         * Compose row that lays out a "clear all" outlined button and a submit button, each 30
         * high, 20 apart, centred by equal-weight spacers on both sides, on a surface-coloured
         * background shape. It emits a layout node by hand, so the node calls must stay in the
         * order shown.
         */
        fun ClearAllBar(
            onClearAll: Action,
            onSubmit: Action,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(551340440)
            // Both callback slots are compared on every call, regardless of what changed already
            // reports for them.
            val dirty = (if (composer.changedInstance(onClearAll)) 32 else 16) or changed or
                (if (composer.changedInstance(onSubmit)) 256 else 128)
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val background = (composer.consume(ThemeLocals.colors) as ThemeColors).surface
                val cornerRadius = 6f
                // The shape gets 0 for its first two corner arguments and 6 for the other two, so
                // only two corners are rounded.
                val topShape = RoundedCornerShapes.cornerShape(0.0f, 0.0f, cornerRadius, cornerRadius, 3)
                val modifierRoot = ModifierCompanion.instance
                val barModifier: UiModifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.a_2.b(modifierRoot, background, topShape),
                    0.0f,
                    10f,
                    1
                )
                val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(
                    AxisArrangements.start,
                    AlignmentValues.top,
                    composer,
                    0
                )

                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ComposeLayoutHelper.materialize(barModifier, composer)
                val factory = ComposeNodeCompanion.constructor

                // Emitting a node: start a reusable node, create it when inserting or reuse the
                // existing one, apply the setters, and later close it with end(true). Calling a
                // setter before createNode or useNode would target the wrong node.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }

                ComposeNodeSetter.set(measurePolicy, ComposeNodeCompanion.setMeasurePolicy, composer)
                ComposeNodeSetter.set(localMap, ComposeNodeCompanion.setCompositionLocals, composer)

                val setKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                // The compound key hash is written only on first insertion or when the remembered
                // value differs, which avoids an update on every recomposition.
                if (composer.inserting || composer.rememberedValue() != hashCode) {
                    ComposeUtils.updateCompositeKeyHash(hashCode, composer, hashCode, setKeyHash)
                }

                ComposeNodeSetter.set(materialized, ComposeNodeCompanion.setModifier, composer)

                val rowScope = RowWeightScope.instance
                SpacerBlocks.spacer(RowWeightScope.weight(rowScope, modifierRoot), composer)

                val buttonHeight = 30f
                val clearModifier = androidx.compose.foundation.layout.c_2.d(modifierRoot, buttonHeight)
                val clearLabel = ResourceNames.translate("clear_all")
                val buttonText: FontFamilyRef = ThemeTypography.buttonText

                // onClearAll's slot (bits 4–6) shifted left by 6 lands in CardActionButton's
                // onClick slot (bits 10–12), and 0x180 sets both bits of its textStyle slot.
                CardActionButton(clearModifier, clearLabel, buttonText, onClearAll, composer, ((dirty shl 6) and 0x1c00) or 0x180)

                SpacerBlocks.spacer(androidx.compose.foundation.layout.c_2.j(modifierRoot, 20f), composer)
                // onSubmit's slot (bits 7–9) shifted left by 3 lands in SubmitButton's onClick
                // slot (bits 10–12).
                SubmitButton(
                    androidx.compose.foundation.layout.c_2.d(modifierRoot, buttonHeight),
                    ResourceNames.translate("button_submit"),
                    buttonText,
                    onSubmit,
                    composer,
                    ((dirty shl 3) and 0x1c00) or 0x180
                )

                SpacerBlocks.spacer(RowWeightScope.weight(rowScope, modifierRoot), composer)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ClearAllBarRestart(onClearAll, onSubmit, changed)
            }

        }

        /**
         * Compose effect that registers a back-press callback with the nearest
         * OnBackPressedDispatcher, tied to the current LifecycleOwner. It keeps the callback
         * stable across recompositions while it invokes the latest onBack. Without a dispatcher
         * owner reachable through the composition local, the view tree or the context chain, it
         * throws IllegalStateException.
         */
        fun OnBackPressedEffect(enabled: Boolean, onBack: Action, composer: Composer, changed: Int) {
            var isEnabled = enabled

            composer.startRestartGroup(-361453782)
            if (((changed or 6 or (if (composer.changedInstance(onBack)) 32 else 16)) and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // rememberUpdatedState lets the remembered BackPressCallback call the newest
                // onBack without re-registering each time the lambda changes.
                val currentOnBack: UiState = ComposeNodeSetter.rememberUpdatedState(onBack, composer)
                var rememberedCallback = composer.rememberedValue()
                val empty: EmptyState = ComposerDefaults.empty
                // Matching ComposerDefaults.empty means nothing has been remembered in this slot
                // yet, which happens on first composition.
                if (rememberedCallback == empty) {
                    rememberedCallback = BackPressCallback(currentOnBack)
                    composer.updateRememberedValue(rememberedCallback)
                }
                val callback = rememberedCallback as BackPressCallback
                val callbackChanged = composer.changedInstance(callback)
                var enableEffect = composer.rememberedValue()
                // The enabler is rebuilt only when the callback instance changes, and sideEffect
                // runs it after each successful composition.
                if (callbackChanged || enableEffect == empty) {
                    enableEffect = CallbackEnabler(callback, 13)
                    composer.updateRememberedValue(enableEffect)
                }
                EffectRunner.sideEffect(enableEffect as Action, composer)

                // Owner lookup order: the composition local, then the view tree of the local view,
                // then the context's wrapper chain.
                var owner = composer.consume(BackHandlerLocals.dispatcherOwner) as OnBackPressedDispatcherOwner?
                if (owner == null) {
                    // Each branch uses its own replace-group key, so the slot table records which
                    // branch ran and a branch switch in a later composition is handled cleanly.
                    composer.startReplaceGroup(1208426157)
                    owner = ViewTreeOnBackPressedDispatcherOwner.get(composer.consume(AndroidCompositionLocals_androidKt.f) as View)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1208423708)
                    composer.end(false)
                }
                if (owner == null) {
                    composer.startReplaceGroup(1208428160)
                    var context: Context? = composer.consume(AndroidCompositionLocals_androidKt.b) as Context?
                    while (true) {
                        if (context !is ContextWrapper) {
                            context = null
                            break
                        }
                        if (context is OnBackPressedDispatcherOwner) {
                            break
                        }
                        context = context.baseContext
                    }
                    owner = context as OnBackPressedDispatcherOwner?
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1208423789)
                    composer.end(false)
                }
                if (owner == null) {
                    throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
                }

                val dispatcher = owner.onBackPressedDispatcher
                val lifecycleOwner = composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner()) as LifecycleOwner
                val inputsChanged = composer.changedInstance(dispatcher) or composer.changedInstance(lifecycleOwner) or
                    composer.changedInstance(callback)
                var registration = composer.rememberedValue()
                // A new registration is created when the dispatcher, lifecycle owner or callback
                // changes. disposableEffect keyed on the lifecycle owner and dispatcher disposes
                // the previous registration when those keys change.
                if (inputsChanged || registration == empty) {
                    registration = j_2(dispatcher, lifecycleOwner, callback, 6)
                    composer.updateRememberedValue(registration)
                }
                EffectRunner.disposableEffect(lifecycleOwner, dispatcher, registration as Function1<*, *>, composer)
                isEnabled = true
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = BackHandlerRestart(isEnabled, onBack, changed)
            }
        }

        /**
         * Decides whether delivery metrics are exported. An explicit "export_to_big_query" shared
         * preference wins; otherwise the manifest meta-data flag is used; otherwise the answer is
         * false. Not being initialised, which the log message links to direct boot, also gives
         * false.
         */
        fun isBigQueryExportEnabled(): Boolean {
            try {
                CallbackFactory.getInstance()
            } catch (e: IllegalStateException) {
                Log.i(
                    "FirebaseMessaging",
                    "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
                )
                return false
            }
            val app = CallbackFactory.getInstance()
            app.checkNotDeleted()
            val context = app.applicationContext
            val sharedPreferences =
                context.getSharedPreferences("com.google.firebase.messaging", 0)
            if (sharedPreferences.contains("export_to_big_query")) {
                return sharedPreferences.getBoolean("export_to_big_query", false)
            }
            try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA; without it
                    // applicationInfo.metaData would be null.
                    val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                            return applicationInfo.metaData.getBoolean(
                                "delivery_metrics_exported_to_big_query_enabled",
                                false
                            )
                        }
                    }
                }
            } catch (unused: PackageManager.NameNotFoundException) {
            }
            return false
        }

        /**
         * Only null and "" count as empty; whitespace such as " " does not.
         */
        fun isNullOrEmpty(string: String?): Boolean = string == null || string.equals("")

        /**
         * Hit-tests a point against a path by building a 0.01 × 0.01 square around it and
         * combining the two with op mode 1. The point counts as inside when that result is
         * non-empty, so a point that only grazes the path's edge within 0.005 still counts.
         */
        fun isPointInPath(x: Float, y: Float, path: UiPath): Boolean {
            val touchRect = RectBounds(
                x - 0.005f,
                y - 0.005f,
                x + 0.005f,
                y + 0.005f
            )
            val touchPath = PathFactory.create()
            UiPath.addRect(touchPath, touchRect)

            val intersection = PathFactory.create()
            intersection.op(path, touchPath, 1)

            val empty = intersection.androidPath.isEmpty
            // Both scratch paths are reset after the emptiness check has been read.
            intersection.reset()

            touchPath.reset()

            return !empty
        }

        /**
         * Compose wrapper that places a spacer carrying the given modifier and draw lambda. It
         * recomposes unless both parameters read unchanged, and it uses the same restart handling
         * as the other composables here.
         */
        fun DrawWithModifier(modifier: UiModifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-932836462)
            if ((((if (composer.changed(modifier)) 4 else 2) or changed or (if (composer.changedInstance(onDraw)) 32 else 16)) and 0x13) == 18 &&
                composer.isSkipping()
            ) {
                composer.skipToGroupEnd()
            } else {
                SpacerBlocks.spacer(androidx.compose.ui.draw.a_2.a(modifier, onDraw), composer)
            }

            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DrawRestart(modifier, onDraw, changed, 17)
            }
        }

        /**
         * Tests the point against the ellipse equation dx²/rx² + dy²/ry² ≤ 1, with the boundary
         * counted as inside. For example, centre (0,0), radii (2,1) and point (1, 0.5) give 0.25 +
         * 0.25 = 0.5, so the result is true.
         */
        fun isPointInEllipse(x: Float, y: Float, centerX: Float, centerY: Float, radii: Long): Boolean {
            val dx = x - centerX
            val dy = y - centerY
            // radii packs two float bit patterns: the high 32 bits hold the x radius and the low
            // 32 bits the y radius.
            val radiusX = java.lang.Float.intBitsToFloat((radii shr 32).toInt())
            val radiusY = java.lang.Float.intBitsToFloat((radii and 0xFFFFFFFFL).toInt())

            return dy * dy / (radiusY * radiusY) + dx * dx / (radiusX * radiusX) <= 1.0f
        }

        fun isValidCollectionUrl(str: String): Boolean {
            try {
                val url = URL(str)
                // Locale.ENGLISH keeps lowercasing independent of the device locale, for example
                // Turkish dotless-i rules.
                if (url.protocol.lowercase(Locale.ENGLISH).startsWith("http")) {
                    if (url.path.startsWith("/v")) {
                        return true
                    }
                }
            } catch (unused: MalformedURLException) {
            }
            return false
        }

        /**
         * Returns the array class for a component class by building its JVM name. For example, int
         * gives "[I", so int[], and String gives "[Ljava.lang.String;". A primitive with no array
         * form, such as void, throws IllegalStateException.
         */
        fun arrayClassOf(type: Class<*>): Class<*> {
            val arrayName = if (type.isPrimitive) {
                when (type) {
                    Boolean::class.javaPrimitiveType -> "[Z"
                    Byte::class.javaPrimitiveType -> "[B"
                    Char::class.javaPrimitiveType -> "[C"
                    Short::class.javaPrimitiveType -> "[S"
                    Int::class.javaPrimitiveType -> "[I"
                    Long::class.javaPrimitiveType -> "[J"
                    Float::class.javaPrimitiveType -> "[F"
                    Double::class.javaPrimitiveType -> "[D"
                    else -> throw IllegalStateException("Unknown primitive type $type")
                }
            } else {
                "[L${type.name};"
            }
            return Class.forName(arrayName)
        }

        /**
         * Rebuilds parameterized and generic-array types, recursively, as ParameterizedTypeImpl
         * and GenericArrayTypeImpl. Values that are already those classes are returned as they
         * are, and all other types pass through unchanged.
         */
        fun canonicalizeType(type: Type): Type = when {
            type is ParameterizedType -> (type as? ParameterizedTypeImpl)
                ?: ParameterizedTypeImpl(
                    type.rawType as Class<*>,
                    type.ownerType?.let { canonicalizeType(it) },
                    type.actualTypeArguments.map(::canonicalizeType).toTypedArray()
                )
            type is GenericArrayType -> (type as? GenericArrayTypeImpl)
                ?: GenericArrayTypeImpl(canonicalizeType(type.genericComponentType))
            else -> type
        }

        /**
         * Accepts only m_2 tokens and returns the result of their g() call; any other r_2 throws
         * with the token class's simple name in the message.
         */
        fun jvmType(token: r_2): Type {
            if (token !is m_2) {
                throw IllegalStateException(token.javaClass.simpleName + " is not a JVM Type Token")
            }
            return token.g()
        }

        /**
         * ⚠️ Returned type may have TypeVariables inside it
         */
        fun resolveTypeVariableBound(typeVariable: TypeVariable<*>): Type =
            typeVariable.bounds[0].let { it as? TypeVariable<*> }
                ?.let { resolveTypeVariableBound(it) }
                ?: typeVariable.bounds[0]

        /**
         * ⚠️ Returned type may have TypeVariables inside it
         */
        fun resolveParameterizedType(
            genericType: ParameterizedType, type: Type,
            genericDecParam: ParameterizedType?, typeArgsForOwnerParam: Array<Type>?
        ): Type {
            // Rebuilds type, a generic supertype or member expressed in terms of the declaring
            // class's type variables, using the concrete arguments of genericType. For example,
            // with genericType Map<String, Int> and type List<V>, the result is List<Int>.
            // Non-parameterized types are returned unchanged. Arguments that cannot be resolved
            // are dropped by mapNotNull, so the result may have fewer arguments than type.
            if (type !is ParameterizedType) return type
            // On the outer call both optional parameters are null, so genericType supplies the
            // declaring class and its arguments; recursive calls pass them down unchanged.
            val genericDec = genericDecParam ?: genericType
            val genericDecRaw = genericDec.rawType as Class<*>

            val typeArgsForOwner = typeArgsForOwnerParam ?: genericType.actualTypeArguments
            val ownerClass = type.rawType as Class<*>
            val typeArgs = type.actualTypeArguments.mapNotNull { typeArgForOwner ->
                when (typeArgForOwner) {
                    is TypeVariable<*> -> genericDecRaw.typeParameters.indexOf(typeArgForOwner)
                        .takeIf { it >= 0 }
                        ?.let { typeArgsForOwner[it] }
                        ?.let { canonicalizeType(it) }

                    is WildcardType -> typeArgForOwner.upperBounds[0]?.let { bound ->
                        when (bound) {
                            is ParameterizedType -> resolveParameterizedType(
                                bound,
                                bound,
                                genericDec,
                                typeArgsForOwner
                            )

                            is TypeVariable<*> -> {
                                // A wildcard bounded by one of the declaring class's type
                                // variables is replaced by that variable's concrete argument; a
                                // variable from elsewhere yields null and the argument is dropped.
                                val index = genericDecRaw.typeParameters.indexOf(bound)
                                if (index >= 0) canonicalizeType(typeArgsForOwner[index]) else null
                            }

                            else -> null
                        }
                    }

                    is ParameterizedType -> resolveParameterizedType(
                        typeArgForOwner,
                        typeArgForOwner,
                        genericDec,
                        typeArgsForOwner
                    )

                    else -> canonicalizeType(typeArgForOwner)
                }
            }.toTypedArray()
            // The owner type is canonicalized but not resolved against the declaring class's
            // arguments.
            val owner = type.ownerType?.let { canonicalizeType(it) }
            return ParameterizedTypeImpl(
                ownerClass,
                owner,
                typeArgs
            )
        }

        /**
         * Replaces type-variable arguments with Object.
         */
        fun resolveTypeWithObjects(type: Type): Type {
            // For example, List<T> becomes List<Object>, while List<String> is rebuilt with a
            // canonicalized argument; non-parameterized types come back as they are.
            if (type !is ParameterizedType) return type
            val ownerClass = type.rawType as Class<*>
            val typeArgs = type.actualTypeArguments.map { typeArgForOwner ->
                when (typeArgForOwner) {
                    is TypeVariable<*> -> Any::class.java
                    else -> canonicalizeType(typeArgForOwner)
                }
            }.toTypedArray()
            val owner = type.ownerType?.let { canonicalizeType(it) }
            return ParameterizedTypeImpl(
                ownerClass,
                owner,
                typeArgs
            )
        }

        /**
         * Structural equality over java.lang.reflect types. Classes compare by identity.
         * Parameterized types match on raw type and then on arguments, either directly or after
         * wildcards are replaced by their upper bounds. Wildcards compare both bound arrays,
         * arrays compare their component types, and type variables compare only their bounds, so
         * two different variables with identical bounds count as equal.
         */
        fun typesEqual(type: Type, otherType: Type): Boolean = when {
            type is Class<*> -> type == otherType
            type is ParameterizedType -> when {
                otherType !is ParameterizedType -> false
                // A Class on the left falls into the Class branch, so raw types compare by
                // identity.
                !typesEqual(type.rawType as Class<*>, otherType.rawType as Class<*>) -> false
                // For example, A<? extends B> and A<B> fail the direct comparison but match once
                // the wildcard is replaced by B.
                typeArraysEqual(
                    type.actualTypeArguments,
                    otherType.actualTypeArguments
                ) -> true
                // since types like `A<out B>` == `A<Upper bound of B>` we have to compare the resolved type arguments
                typeArraysEqual(upperBoundArguments(type), upperBoundArguments(otherType)) -> true
                else -> false
            }

            type is WildcardType -> when {
                otherType !is WildcardType -> false
                typeArraysEqual(
                    type.lowerBounds,
                    otherType.lowerBounds
                ) && typeArraysEqual(
                    type.upperBounds,
                    otherType.upperBounds
                ) -> true

                else -> false
            }

            type is GenericArrayType -> when {
                otherType !is GenericArrayType -> false
                typesEqual(type.genericComponentType, otherType.genericComponentType) -> true
                else -> false
            }

            type is TypeVariable<*> -> when {
                otherType !is TypeVariable<*> -> false
                else -> typeArraysEqual(type.bounds, otherType.bounds)
            }

            else -> type == otherType
        }

        /**
         * Arrays of different lengths are unequal; otherwise elements are compared pairwise in
         * order with typesEqual.
         */
        fun typeArraysEqual(types: Array<Type>, otherTypes: Array<Type>): Boolean {
            if (types.size != otherTypes.size) {
                return false
            }
            return types.indices.all { typesEqual(types[it], otherTypes[it]) }
        }

        /**
         * Type arguments with wildcards replaced by their first upper bound (or Object).
         */
        fun upperBoundArguments(type: ParameterizedType): Array<Type> =
            type.actualTypeArguments.map { argument ->
                if (argument is WildcardType) {
                    // For example, List<? extends Number> yields [Number], and an unbounded
                    // List<?> yields Object from getUpperBounds.
                    argument.upperBounds.firstOrNull() ?: Any::class.java
                } else {
                    argument
                }
            }.toTypedArray()

        /**
         * Hash code meant to go with typesEqual's structural view. Classes use their own hash, and
         * other kinds fold their parts with different primes, so for example Foo<A> and an array
         * of Foo<A> hash differently.
         */
        fun typeHashCode(type: Type): Int {
            if (type is Class<*>) {
                return type.hashCode()
            }
            if (type is ParameterizedType) {
                var hash = typeHashCode(type.rawType as Class<*>)
                for (argument in type.actualTypeArguments) {
                    // The raw class hash is folded with each argument's hash at multiplier 31, in
                    // argument order.
                    hash = hash * 31 + typeHashCode(argument)
                }
                return hash
            }
            if (type is WildcardType) {
                // Upper bounds come before lower bounds, starting from 17 with multiplier 19, so a
                // bound's position affects the hash.
                val bounds = type.upperBounds + type.lowerBounds
                var hash = 17
                for (bound in bounds) {
                    hash = hash * 19 + typeHashCode(bound)
                }
                return hash
            }
            if (type is GenericArrayType) {
                // An array hashes as its component type's hash plus 53.
                return typeHashCode(type.genericComponentType) + 53
            }
            if (type is TypeVariable<*>) {
                // Type variables hash only their bounds, starting from 23 with multiplier 29,
                // which matches the bounds-only comparison in typesEqual.
                var hash = 23
                for (bound in type.bounds) {
                    hash = hash * 29 + typeHashCode(bound)
                }
                return hash
            }
            return type.hashCode()
        }

        /**
         * Copies a module's binding definitions into a container's builder, together with its
         * translators and callbacks, then records the source of every resolved binding.
         * builder.overrideCheck.check() and builder.checkMatch(key) run before any binding is
         * written. An existing builder entry for the same key is replaced by the new list.
         */
        fun mergeRouteConfigs(container: ModuleContainer, source: ModuleSource) {
            val containerImpl = container as ContainerImpl
            val builder = containerImpl.builder
            val sourceBindings = source.definitions().definitionSet.bindings as HashMap<*, *>
            val withoutOverride = LinkedHashMap<Any?, Any?>()
            for ((key, value) in sourceBindings) {
                // Only the first entry of each list is inspected for an override; an empty list
                // would make first() throw NoSuchElementException.
                if (((value as List<*>).first() as BindingEntry).binding.override() == null) {
                    withoutOverride[key] = value
                }
            }
            val keysWithoutOverride = withoutOverride.keys

            val definitions = source.definitions()
            builder.overrideCheck.check()
            val bindings = builder.bindings as HashMap<Any?, Any?>
            val definitionSet: DefinitionSet = definitions.definitionSet
            for ((rawKey, rawValue) in definitionSet.bindings as HashMap<*, *>) {
                val key = rawKey as BindingKey
                val value = rawValue as List<*>
                builder.checkMatch(key)

                val resolvedList: LinkedList<Any?>
                // Keys whose first entry has no override are rebuilt entry by entry. Any entry
                // that does carry an override is replaced by invoking the override's factory with
                // the builder. Keys whose first entry has an override are copied unchanged.
                if (keysWithoutOverride.contains(key)) {
                    resolvedList = LinkedList()
                    val iterator = value.iterator()
                    while (iterator.hasNext()) {
                        val resolved: ResolvedBinding = iterator.next() as BindingEntry
                        val override: BindingOverride? = resolved.binding.override()
                        resolvedList.add(
                            ResolvedBinding(
                                if (override != null) (override.factory as FactoryFunction).invoke(builder) as BindingDefinition else resolved.binding,
                                resolved.source
                            )
                        )
                    }
                } else {
                    resolvedList = LinkedList(value)
                }
                bindings[key] = resolvedList
            }
            (builder.translators as MutableCollection<Any?>).addAll(definitionSet.translators as ArrayList<*>)

            (containerImpl.callbacks as MutableCollection<Any?>).addAll(source.definitions().definitionSet.callbacks as List<*>)

            val sources = containerImpl.sources as MutableSet<Any?>
            val allSources = ArrayList<Any?>()
            // Sources are gathered from every binding in the builder, including ones added before
            // this call; the set removes duplicates and nulls are filtered out.
            for ((_, value) in bindings) {
                allSources.addAll((value as Iterable<ResolvedBinding>).map { it.source })
            }
            sources.addAll(allSources.filterNotNull())
        }

        /**
         * Rewrites path as one closed outline through the cubic segments in list order. It moves
         * to the first segment's start, draws each segment as a cubic with control points 2–5
         * ending at its anchor1 coordinates, then closes back to the start. An empty list leaves
         * an empty path.
         */
        fun fillPathFromCubics(path: Path, segments: List<*>) {
            // rewind clears the contour but keeps internal storage for reuse.
            path.rewind()
            val size = segments.size
            var first = true
            for (index in 0 until size) {
                val segment = segments[index] as CubicSegment
                if (first) {
                    val points = segment.points
                    // Only the first segment's start point is used; later segments are assumed to
                    // begin where the previous one ended.
                    path.moveTo(points[0], points[1])
                    first = false
                }
                val points = segment.points
                path.cubicTo(points[2], points[3], points[4], points[5], segment.anchor1X(), segment.anchor1Y())
            }
            path.close()
        }

        /**
         * Maps a shape's centre and every feature through the matrix and returns a new
         * ShapeOutline; the input is not modified.
         */
        fun transformShape(shape: ShapeOutline, matrix: Matrix): ShapeOutline {
            val point = FloatArray(2)
            // One 2-float scratch array is shared by the transformer for all points, so the
            // transformer must not be used from two threads at once.
            val transformer = MatrixPointTransformer(1, point, matrix)
            val center = CommonHelpers.transformPoint(FloatFloatPair.constructor_impl_2(shape.centerX, shape.centerY), transformer)
            val features = buildList {
                val source = shape.features
                for (index in 0 until source.size) {
                    add((source[index] as ShapeFeature).transformed(transformer))
                }
            }
            return ShapeOutline(features, CommonHelpers.unpackX(center), CommonHelpers.unpackY(center))
        }

        /**
         * Packs high into the upper 32 bits and low into the lower 32. Masking low stops a
         * negative value from sign-extending over the upper half. For example, (1, -1) gives
         * 0x00000001FFFFFFFF.
         */
        fun packInts(high: Int, low: Int): Long {
            return (low.toLong() and 0xFFFFFFFFL) or (high.toLong() shl 32)
        }

        /**
         * Reads each half of packed as an Int, converts it to Float by value, and stores that
         * float's raw bits in the same half. For example, halves (3, 4) become 0x40400000 and
         * 0x40800000.
         */
        fun rawBitsOfFloats(packed: Long): Long {
            val high = java.lang.Float.floatToRawIntBits((packed shr 32).toInt().toFloat()).toLong()
            return (java.lang.Float.floatToRawIntBits((packed and 0xFFFFFFFFL).toInt().toFloat()).toLong() and 0xFFFFFFFFL) or
                (high shl 32)
        }

        /**
         * Shifts a text range to account for the deletion of another range.
         */
        fun adjustRangeForDeletion(range: Long, deleted: Long): Long {
            // Works on packed [start, end) ranges. A range fully covered by the deletion collapses
            // to the deletion's start, a deletion inside the range shortens it, a partial overlap
            // trims the overlapping side, and a deletion wholly before the range shifts it left by
            // the deletion's length.
            var start = TextRanges.start(range)
            var end = TextRanges.end(range)
            // Strict inequalities mean ranges that only touch do not overlap. For example, range
            // [5,10) and deleted [10,12) take the no-overlap path and stay unchanged.
            if ((TextRanges.start(deleted) < TextRanges.end(range)) and (TextRanges.start(range) < TextRanges.end(deleted))) {
                // For example, range [5,8) within deleted [3,10) becomes the empty range [3,3).
                if ((TextRanges.start(deleted) <= TextRanges.start(range)) and (TextRanges.end(range) <= TextRanges.end(deleted))) {
                    start = TextRanges.start(deleted)
                    end = start
                } else if ((TextRanges.start(range) <= TextRanges.start(deleted)) and (TextRanges.end(deleted) <= TextRanges.end(range))) {
                    end -= TextRanges.length(deleted)
                } else {
                    // For example, range [5,10) with deleted [8,12) is cut to [5,8). Range [5,10)
                    // with deleted [3,7) becomes [3,6), because characters 7–9 move to 3–5.
                    val deletedStart = TextRanges.start(deleted)
                    if (start >= TextRanges.end(deleted) || deletedStart > start) {
                        end = TextRanges.start(deleted)
                    } else {
                        start = TextRanges.start(deleted)
                        end -= TextRanges.length(deleted)
                    }
                }
            } else if (end > TextRanges.start(deleted)) {
                start -= TextRanges.length(deleted)
                end -= TextRanges.length(deleted)
            }
            return TextRangeFactory.create(start, end)
        }

        /**
         * Compare-and-set loop on the requested counter. Long.MAX_VALUE counts as unbounded and is
         * left alone. For a non-negative current value the sum with Long.MAX_VALUE is either
         * Long.MAX_VALUE itself (current 0) or overflows negative, and in both cases the stored
         * value becomes Long.MAX_VALUE.
         */
        fun incrementRequested(requested: AtomicLong) {
            var current: Long
            var updated: Long
            do {
                current = requested.get()
                updated = Long.MAX_VALUE
                if (current == Long.MAX_VALUE) {
                    // already unbounded
                    return
                }
                val sum = current + Long.MAX_VALUE
                if (sum >= 0L) {
                    updated = sum
                }
            } while (!requested.compareAndSet(current, updated))
        }

        /**
         * Subtracts n produced items from the requested counter with compare-and-set retries,
         * leaving an unbounded Long.MAX_VALUE untouched. For example, current 5 and n 7 give -2,
         * which is reported to RuntimeHelpers.onError and stored as 0.
         */
        fun reduceRequested(requested: AtomicLong, n: Long) {
            var current: Long
            var updated: Long
            do {
                current = requested.get()
                if (current == Long.MAX_VALUE) {
                    // unbounded, never decrement
                    return
                }
                updated = current - n
                if (updated < 0L) {
                    RuntimeHelpers.onError(IllegalStateException("More produced than requested: $updated"))
                    updated = 0L
                }
            } while (!requested.compareAndSet(current, updated))
        }

        /**
         * Builds a child v_2 sharing the parent's ResolverComponents and using the given
         * qualifiers. When a type-parameter owner is supplied, a ScopedTypeParamResolver for it
         * with the index offset is used; otherwise the parent's TypeParamResolver is reused.
         */
        fun childContext(
            context: v_2,
            owner: DeclarationOwner,
            typeParameterOwner: TypeParameterListOwner?,
            typeParametersIndexOffset: Int,
            qualifiers: LazyValue
        ): v_2 {
            val components = context.d as ResolverComponents
            val resolver: TypeParamResolver = if (typeParameterOwner != null) {
                ScopedTypeParamResolver(context, owner, typeParameterOwner, typeParametersIndexOffset)
            } else {
                context.e as TypeParamResolver
            }
            return v_2(components, resolver, qualifiers)
        }

        /**
         * Bit 2 of defaultMask drops typeParameterOwner, so the parent's resolver is reused.
         * Qualifiers are computed lazily from the context and owner through LazyQualifiersInit.
         */
        fun childContextForClass(context: v_2, owner: ClassOwner, typeParameterOwner: JavaClassOwner?, defaultMask: Int): v_2 {
            return childContext(
                context,
                owner,
                if ((defaultMask and 2) != 0) null else typeParameterOwner,
                0,
                RuntimeHelpers.lazyOf(LazyMode.NONE, LazyQualifiersInit(6, context, owner))
            )
        }

        /**
         * With no annotations, the same context instance is returned. Otherwise a new v_2 keeps
         * the parent's components and resolver and computes its qualifiers lazily from the context
         * and the annotations.
         */
        fun withAdditionalAnnotations(context: v_2, annotations: AnnotationsList): v_2 {
            if (annotations.isEmpty()) {
                return context
            }
            return v_2(
                context.d as ResolverComponents,
                context.e as TypeParamResolver,
                RuntimeHelpers.lazyOf(LazyMode.NONE, LazyQualifiersInit(7, context, annotations))
            )
        }

        /**
         * URL-decodes every key=value pair of the query once.
         */
        fun decodeQueryString(url: String): String {
            // Splits at the first "?"; the base part is returned as it is and only the pairs after
            // the "?" are decoded.
            val base = url.substringBefore("?")
            val pairs = url.substringAfter("?").split("&")
            val decodedPairs = ArrayList<String>()
            for (pair in pairs) {
                // limit = 2 keeps later '=' characters in the value, so "k=a=b" decodes to key "k"
                // and value "a=b".
                val keyValue = pair.split("=", limit = 2)
                val decoded: String? = if (keyValue.size == 2) {
                    val charset: Charset = StandardCharsets.UTF_8
                    // Keys and values are decoded once, so "%2541" becomes "%41". URLDecoder also
                    // turns '+' into a space and throws IllegalArgumentException on a malformed escape.
                    URLDecoder.decode(keyValue[0], charset.name()) + "=" +
                        URLDecoder.decode(keyValue[1], charset.name())
                } else {
                    // Pairs without '=' are dropped. For example, "path?a%20b=c+d&flag" becomes
                    // "path?a b=c d".
                    null
                }
                if (decoded != null) {
                    decodedPairs.add(decoded)
                }
            }
            // When every pair is dropped, the result is the base alone, with no trailing "?".
            if (!decodedPairs.isEmpty()) {
                return base + "?" + decodedPairs.joinToString("&")
            }
            return base
        }

        /**
         * Deletes the named preference files from the app's shared_prefs directory, beside
         * filesDir. Missing files are skipped and delete failures are ignored. Preferences already
         * loaded in this process through getSharedPreferences keep their cached values.
         */
        fun deleteSharedPreferences(context: Context, names: Array<String>) {
            for (name in names) {
                val separator = File.separator
                // Each name maps to "<name>.xml" under <parent of filesDir>/shared_prefs/.
                val file = File(context.filesDir.parent + separator + "shared_prefs" + separator, "$name.xml")
                if (file.exists()) {
                    file.delete()
                }
            }
        }
    }
}
