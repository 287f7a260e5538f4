/*
 * Exposes a native decoder to Java through a handle held in a long. Each public method passes that
 * handle, together with the Java object, to a static native entry point in NCSEcw_javaJNI.
 * Construction creates a new native object or copies an existing one, and this wrapper then owns
 * the result. close deletes it at most once and then hands off to the base class. Opening, setting
 * a view and reading regions or lines all report status as a returned CError rather than an
 * exception. Region reads come in matched sets: world or image rectangle, six array types, with or
 * without a cell type.
 */
package com.cyrerix.ncs.api;

/**
 * Two handles exist for the same native object. This class keeps the raw cPtr, while the base
 * class receives the value returned by CBlockingDecoder_SWIGUpcast, so inherited methods work from
 * that converted value and never from this one.
 */
public class CBlockingDecoder extends CDecoderBase implements AutoCloseable {
    /**
     * Native handle for this object. Zero means there is none, either because it was never set or
     * because close has run. Being transient, it is skipped by Java serialization.
     */
    private transient long swigCPtr;

    /**
     * cMemoryOwn is stored by the base class as swigCMemOwn and decides whether close deletes the
     * native object. Both public constructors pass true, so wrappers built through them always own
     * what they point at.
     */
    protected CBlockingDecoder(long cPtr, boolean cMemoryOwn) {
        super(NCSEcw_javaJNI.CBlockingDecoder_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    /**
     * Returns 0 for a null wrapper. This lets the copy constructor and other callers turn an
     * absent decoder into a zero handle instead of failing with a NullPointerException here.
     */
    protected static long getCPtr(CBlockingDecoder obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Depends on close being idempotent. A wrapper that was already closed explicitly does nothing
     * more when it is collected, apart from the base class close.
     */
    protected void finalize() {
        close();
    }

    /**
     * Synchronized so that an explicit close racing finalize, or two threads closing together,
     * cannot both see a nonzero handle and both issue the delete.
     */
    public synchronized void close() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                // Ownership is cleared before the native delete. If close is entered again, the
                // owned branch is already off, so a second delete cannot happen.
                this.swigCMemOwn = false;
                NCSEcw_javaJNI.delete_CBlockingDecoder(this.swigCPtr);
            }
            // Zeroed whether or not this wrapper owned the object, so a non-owning wrapper also
            // drops its handle. Any method called afterwards passes 0 to native code.
            this.swigCPtr = 0;
        }
        // Reached on every call, even when the handle was already zero. The base class therefore
        // always gets to release its own upcast handle and ownership.
        super.close();
    }

    /**
     * Builds a fresh native decoder and takes ownership of it through the protected constructor,
     * with ownership set to true.
     */
    public CBlockingDecoder() {
        this(NCSEcw_javaJNI.new_CBlockingDecoder__SWIG_0(), true);
    }

    /**
     * The native side copies rhs, and the new wrapper owns that copy rather than the object behind
     * rhs. Passing rhs alongside its handle keeps it reachable for the duration of the native
     * call. A null rhs becomes a zero handle through getCPtr, not a Java exception.
     */
    public CBlockingDecoder(CBlockingDecoder rhs) {
        this(NCSEcw_javaJNI.new_CBlockingDecoder__SWIG_1(getCPtr(rhs), rhs), true);
    }

    /**
     * No Java-side copy is kept, so every call reads the current setting from the native object.
     */
    public long GetWaitTimeMS() {
        return NCSEcw_javaJNI.CBlockingDecoder_GetWaitTimeMS(this.swigCPtr, this);
    }

    /**
     * nMS is forwarded unchanged as a Java long, and no range or sign check happens here.
     */
    public void SetWaitTimeMS(long nMS) {
        NCSEcw_javaJNI.CBlockingDecoder_SetWaitTimeMS(this.swigCPtr, this, nMS);
    }

    /**
     * Failure is reported through the returned CError rather than an exception. Like every other
     * result here, the status is wrapped in a new CError with true as its second constructor
     * argument.
     */
    public CError Open(String pFileName) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_Open(this.swigCPtr, this, pFileName), true);
    }

    /**
     * This is the only world-rectangle overload that takes both a local and an external cell type,
     * and the only one that places the buffer last. Each NCSCellType is reduced to its swigValue
     * integer before the native call, so a null cell type throws NullPointerException in Java
     * first.
     */
    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSWorldCoordinatesRect pWorldRect, NCSCellType localCellType, NCSCellType externalCellType, byte[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_0(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSWorldCoordinatesRect.getCPtr(pWorldRect), pWorldRect, localCellType.swigValue(), externalCellType.swigValue(), pBILLineBuffers), true);
    }

    /**
     * The same region read with the buffer ahead of a single external cell type. The overloads
     * below repeat this with-type and without-type pair for short, int, long, float and double
     * arrays. Each pair maps to its own numbered native entry point, running from 1 to 12.
     */
    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSWorldCoordinatesRect pWorldRect, byte[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_1(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSWorldCoordinatesRect.getCPtr(pWorldRect), pWorldRect, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    /**
     * Passes no cell type at all to the native entry point. Every buffer type has such a variant,
     * immediately after its cell-type form.
     */
    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSWorldCoordinatesRect pWorldRect, byte[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_2(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSWorldCoordinatesRect.getCPtr(pWorldRect), pWorldRect, pBILLineBuffers), true);
    }

    /**
     * None of these wrappers compares the array length with pViewSize or with the size of
     * pBandList. Sizing the buffer for the requested view is left to the caller.
     */
    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSWorldCoordinatesRect pWorldRect, short[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_3(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSWorldCoordinatesRect.getCPtr(pWorldRect), pWorldRect, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSWorldCoordinatesRect pWorldRect, short[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_4(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSWorldCoordinatesRect.getCPtr(pWorldRect), pWorldRect, pBILLineBuffers), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSWorldCoordinatesRect pWorldRect, int[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_5(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSWorldCoordinatesRect.getCPtr(pWorldRect), pWorldRect, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSWorldCoordinatesRect pWorldRect, int[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_6(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSWorldCoordinatesRect.getCPtr(pWorldRect), pWorldRect, pBILLineBuffers), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSWorldCoordinatesRect pWorldRect, long[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_7(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSWorldCoordinatesRect.getCPtr(pWorldRect), pWorldRect, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSWorldCoordinatesRect pWorldRect, long[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_8(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSWorldCoordinatesRect.getCPtr(pWorldRect), pWorldRect, pBILLineBuffers), true);
    }

    /**
     * Which entry point runs is fixed at compile time by the static array type. For example, a
     * float[] with a cell type resolves to variant 9 and without one to variant 10, never to the
     * double path.
     */
    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSWorldCoordinatesRect pWorldRect, float[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_9(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSWorldCoordinatesRect.getCPtr(pWorldRect), pWorldRect, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSWorldCoordinatesRect pWorldRect, float[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_10(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSWorldCoordinatesRect.getCPtr(pWorldRect), pWorldRect, pBILLineBuffers), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSWorldCoordinatesRect pWorldRect, double[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_11(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSWorldCoordinatesRect.getCPtr(pWorldRect), pWorldRect, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSWorldCoordinatesRect pWorldRect, double[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_12(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSWorldCoordinatesRect.getCPtr(pWorldRect), pWorldRect, pBILLineBuffers), true);
    }

    /**
     * Image-rectangle counterparts of the world set, in the same order and numbered 13 to 25. Only
     * the rectangle class and its getCPtr call differ, and this first one again takes two cell
     * types with the buffer last.
     */
    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSImageCoordinatesRect pImageRect, NCSCellType localCellType, NCSCellType externalCellType, byte[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_13(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSImageCoordinatesRect.getCPtr(pImageRect), pImageRect, localCellType.swigValue(), externalCellType.swigValue(), pBILLineBuffers), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSImageCoordinatesRect pImageRect, byte[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_14(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSImageCoordinatesRect.getCPtr(pImageRect), pImageRect, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSImageCoordinatesRect pImageRect, byte[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_15(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSImageCoordinatesRect.getCPtr(pImageRect), pImageRect, pBILLineBuffers), true);
    }

    /**
     * Each rectangle object travels as both its handle and itself, just like the band list and
     * view size. A rectangle is therefore reachable while native code uses it.
     */
    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSImageCoordinatesRect pImageRect, short[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_16(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSImageCoordinatesRect.getCPtr(pImageRect), pImageRect, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSImageCoordinatesRect pImageRect, short[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_17(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSImageCoordinatesRect.getCPtr(pImageRect), pImageRect, pBILLineBuffers), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSImageCoordinatesRect pImageRect, int[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_18(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSImageCoordinatesRect.getCPtr(pImageRect), pImageRect, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSImageCoordinatesRect pImageRect, int[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_19(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSImageCoordinatesRect.getCPtr(pImageRect), pImageRect, pBILLineBuffers), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSImageCoordinatesRect pImageRect, long[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_20(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSImageCoordinatesRect.getCPtr(pImageRect), pImageRect, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSImageCoordinatesRect pImageRect, long[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_21(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSImageCoordinatesRect.getCPtr(pImageRect), pImageRect, pBILLineBuffers), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSImageCoordinatesRect pImageRect, float[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_22(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSImageCoordinatesRect.getCPtr(pImageRect), pImageRect, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSImageCoordinatesRect pImageRect, float[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_23(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSImageCoordinatesRect.getCPtr(pImageRect), pImageRect, pBILLineBuffers), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSImageCoordinatesRect pImageRect, double[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_24(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSImageCoordinatesRect.getCPtr(pImageRect), pImageRect, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    public CError ReadRegionBandInterleaveLine(UInt32Vector pBandList, NCSViewSize pViewSize, NCSImageCoordinatesRect pImageRect, double[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegionBandInterleaveLine__SWIG_25(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSImageCoordinatesRect.getCPtr(pImageRect), pImageRect, pBILLineBuffers), true);
    }

    /**
     * Region read into an int array with no cell-type parameter. There are exactly two
     * ReadRegion32bpp overloads, differing only in world versus image rectangle.
     */
    public CError ReadRegion32bpp(UInt32Vector pBandList, NCSViewSize pViewSize, NCSWorldCoordinatesRect pWorldRect, int[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegion32bpp__SWIG_0(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSWorldCoordinatesRect.getCPtr(pWorldRect), pWorldRect, pBILLineBuffers), true);
    }

    public CError ReadRegion32bpp(UInt32Vector pBandList, NCSViewSize pViewSize, NCSImageCoordinatesRect pImageRect, int[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegion32bpp__SWIG_1(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSImageCoordinatesRect.getCPtr(pImageRect), pImageRect, pBILLineBuffers), true);
    }

    /**
     * The byte-array counterpart for the 24bpp form, again with one world and one image overload
     * and no cell-type choice.
     */
    public CError ReadRegion24bpp(UInt32Vector pBandList, NCSViewSize pViewSize, NCSWorldCoordinatesRect pWorldRect, byte[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegion24bpp__SWIG_0(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSWorldCoordinatesRect.getCPtr(pWorldRect), pWorldRect, pBILLineBuffers), true);
    }

    public CError ReadRegion24bpp(UInt32Vector pBandList, NCSViewSize pViewSize, NCSImageCoordinatesRect pImageRect, byte[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadRegion24bpp__SWIG_1(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSImageCoordinatesRect.getCPtr(pImageRect), pImageRect, pBILLineBuffers), true);
    }

    /**
     * Passes the band list, output size and rectangle without any buffer, so no pixel data crosses
     * into Java here. The returned CError carries the outcome, as with the reads.
     */
    public CError SetView(UInt32Vector pBandList, NCSViewSize pViewSize, NCSWorldCoordinatesRect pWorldRect) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_SetView__SWIG_0(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSWorldCoordinatesRect.getCPtr(pWorldRect), pWorldRect), true);
    }

    /**
     * Image-rectangle form of SetView. Its parameter is named imageRect, not pImageRect, but it is
     * forwarded the same way.
     */
    public CError SetView(UInt32Vector pBandList, NCSViewSize pViewSize, NCSImageCoordinatesRect imageRect) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_SetView__SWIG_1(this.swigCPtr, this, UInt32Vector.getCPtr(pBandList), pBandList, NCSViewSize.getCPtr(pViewSize), pViewSize, NCSImageCoordinatesRect.getCPtr(imageRect), imageRect), true);
    }

    /**
     * Line reads take no band list, size or rectangle. What they deliver therefore depends on
     * state already held by the native decoder, not on anything in the arguments. This set mirrors
     * the region overloads, numbered 0 to 12, and this first form again takes both cell types with
     * the buffer last.
     */
    public CError ReadLineBandInterleaveLine(NCSCellType localCellType, NCSCellType externalCellType, byte[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_0(this.swigCPtr, this, localCellType.swigValue(), externalCellType.swigValue(), pBILLineBuffers), true);
    }

    /**
     * As with the region reads, a null externalCellType fails on swigValue in Java before the
     * native call is made.
     */
    public CError ReadLineBandInterleaveLine(byte[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_1(this.swigCPtr, this, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    public CError ReadLineBandInterleaveLine(byte[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_2(this.swigCPtr, this, pBILLineBuffers), true);
    }

    public CError ReadLineBandInterleaveLine(short[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_3(this.swigCPtr, this, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    public CError ReadLineBandInterleaveLine(short[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_4(this.swigCPtr, this, pBILLineBuffers), true);
    }

    /**
     * The int[] forms are numbered 5 and 6. Passing an int[] here never reaches ReadLine32bpp,
     * which is a separate entry point despite sharing the array type.
     */
    public CError ReadLineBandInterleaveLine(int[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_5(this.swigCPtr, this, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    public CError ReadLineBandInterleaveLine(int[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_6(this.swigCPtr, this, pBILLineBuffers), true);
    }

    public CError ReadLineBandInterleaveLine(long[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_7(this.swigCPtr, this, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    public CError ReadLineBandInterleaveLine(long[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_8(this.swigCPtr, this, pBILLineBuffers), true);
    }

    public CError ReadLineBandInterleaveLine(float[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_9(this.swigCPtr, this, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    public CError ReadLineBandInterleaveLine(float[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_10(this.swigCPtr, this, pBILLineBuffers), true);
    }

    public CError ReadLineBandInterleaveLine(double[] pBILLineBuffers, NCSCellType externalCellType) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_11(this.swigCPtr, this, pBILLineBuffers, externalCellType.swigValue()), true);
    }

    public CError ReadLineBandInterleaveLine(double[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadLineBandInterleaveLine__SWIG_12(this.swigCPtr, this, pBILLineBuffers), true);
    }

    /**
     * One of exactly two single-variant line reads, the other being ReadLine24bpp below with a
     * byte array. Neither offers a cell-type choice.
     */
    public CError ReadLine32bpp(int[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadLine32bpp(this.swigCPtr, this, pBILLineBuffers), true);
    }

    public CError ReadLine24bpp(byte[] pBILLineBuffers) {
        return new CError(NCSEcw_javaJNI.CBlockingDecoder_ReadLine24bpp(this.swigCPtr, this, pBILLineBuffers), true);
    }
}
