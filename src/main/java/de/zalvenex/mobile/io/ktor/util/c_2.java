/*
 * Static one-line wrappers around platform calls. They build an InvalidPathException, set view
 * focusability, enable unbuffered-I/O detection on a StrictMode builder, mark autofill input type
 * and importance, and create a symbolic link.
 */
package de.zalvenex.mobile.io.ktor.util;

import android.os.StrictMode;
import android.view.View;
import android.view.ViewStructure;

import app.wire.x_2;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

public abstract class c_2 {
    public static InvalidPathException l(String input, String reason) {
        return new InvalidPathException(input, reason);
    }

    public static void p(int focusable, View view) {
        // The int overload expects View.NOT_FOCUSABLE, FOCUSABLE or FOCUSABLE_AUTO, that is 0, 1
        // or 16.
        view.setFocusable(focusable);
    }

    public static void q(StrictMode.ThreadPolicy.Builder builder) {
        // detectUnbufferedIo exists only from API level 26, so callers must check the SDK level
        // before calling this.
        builder.detectUnbufferedIo();
    }

    // 129 = TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD
    public static void t(ViewStructure structure) {
        structure.setInputType(129);
    }

    public static void y(x_2 view) {
        view.setImportantForAutofill(1);
    }

    public static void z(Path link, Path target, FileAttribute[] attributes) throws IOException {
        // Propagates IOException from Files.createSymbolicLink, for example
        // FileAlreadyExistsException when link already exists.
        Files.createSymbolicLink(link, target, attributes);
    }
}
