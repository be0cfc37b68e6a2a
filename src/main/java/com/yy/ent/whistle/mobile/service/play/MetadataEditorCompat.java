/*
 * Wraps a platform metadata editor object through reflection, so callers can set metadata whether
 * or not the remote control API exists. When RemoteControlClientCompat.supported is true, the
 * constructor looks up the editor's putString, putBitmap, putLong, clear and apply methods once.
 * Each setter then invokes the matching method. When supported is false, every setter and apply
 * does nothing, and the setters still return this for chaining. Callers set values and finish with
 * apply.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.graphics.Bitmap;

import java.lang.reflect.Method;

public final class MetadataEditorCompat {
    
    private Object editor;
    final RemoteControlClientCompat owner;
    
    private Method putStringMethod;
    private Method putBitmapMethod;
    private Method putLongMethod;

    @SuppressWarnings("unused")
    private Method clearMethod;
    private Method applyMethod;
    
    private MetadataEditorCompat(RemoteControlClientCompat owner, Object editor) {
        this.owner = owner;

        // With the API present, a null editor would fail at the first reflective call, so it is
        // rejected here. Without the API, null is accepted.
        if (RemoteControlClientCompat.supported && editor == null) {
            throw new IllegalArgumentException(
                    "Remote Control API's exist, "
                    + "should not be given a null MetadataEditor");
        }

        if (RemoteControlClientCompat.supported) {
            // Methods are looked up on the editor's runtime class; any lookup failure becomes an
            // unchecked RuntimeException.
            Class<? extends Object> c = editor.getClass();
            try {
                putStringMethod = c.getMethod("putString", new Class[] { int.class, String.class });
                putBitmapMethod = c.getMethod("putBitmap", new Class[] { int.class, Bitmap.class });
                putLongMethod = c.getMethod("putLong", new Class[] { int.class, long.class });
                clearMethod = c.getMethod("clear", new Class[] {});
                applyMethod = c.getMethod("apply", new Class[] {});
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        }
        
        this.editor = editor;
    }

    MetadataEditorCompat(RemoteControlClientCompat owner, Object editor, byte unused) {
        this(owner, editor);
    }

    public final MetadataEditorCompat putString(int key, String string) {
        if (RemoteControlClientCompat.supported) {
            try {
                putStringMethod.invoke(editor, new Object[] { key, string });
            } catch (Exception e) {
                // Reflection failures, including exceptions thrown inside the editor method, are
                // rethrown unchecked.
                throw new RuntimeException(e.getMessage(), e);
            }
        }
        return this;
    }
    
    /**
     * Takes no key: the value always goes under the fixed key below, and is boxed to Long so it
     * matches the putLong(int, long) lookup.
     */
    public final MetadataEditorCompat putLong(long duration) {
        if (RemoteControlClientCompat.supported) {
            try {
                // 9: duration metadata key
                putLongMethod.invoke(editor, 
                        new Object[] { 9, duration } );
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        }
        return this;
    }
    
    /**
     * Takes no key; the bitmap always goes under the fixed artwork key below.
     */
    public final MetadataEditorCompat putBitmap(Bitmap bitmap) {
        if (RemoteControlClientCompat.supported) {
            try {
                // 100: artwork bitmap key
                putBitmapMethod.invoke(editor, 
                        new Object[] { 100, bitmap });
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        }
        return this;
    }
    
    /**
     * Pushes the values set on the platform editor to the platform; the setters alone only fill
     * the editor.
     */
    public final void apply() {
        if (RemoteControlClientCompat.supported) {
            try {
                applyMethod.invoke(editor, new Object[] { });
            } catch (Exception e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        }
    }
}
