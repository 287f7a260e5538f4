/*
 * Read-only view of native memory counters. Each getter asks the native object, through
 * NCSEcw_javaJNI, for a byte total, either overall or for decoder buffers, encoder buffers, ECW
 * structures or JP2 structures. Nothing is cached in Java, so two calls can return different
 * values if the native counts change between them. Close or finalize deletes the native object
 * only when it is owned.
 */
package com.cyrerix.ncs.api;

public class CMemoryCounters implements AutoCloseable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CMemoryCounters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CMemoryCounters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    close();
  }

  public synchronized void close() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_CMemoryCounters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CMemoryCounters() {
    this(NCSEcw_javaJNI.new_CMemoryCounters__SWIG_0(), true);
  }

  public CMemoryCounters(CMemoryCounters memoryCounters) {
    // Owns the native object built from the handle of memoryCounters, or from 0 when that argument
    // is null.
    this(NCSEcw_javaJNI.new_CMemoryCounters__SWIG_1(CMemoryCounters.getCPtr(memoryCounters), memoryCounters), true);
  }

  public long GetAllBytes() {
    return NCSEcw_javaJNI.CMemoryCounters_GetAllBytes(swigCPtr, this);
  }

  public long GetDecoderBufferBytes() {
    return NCSEcw_javaJNI.CMemoryCounters_GetDecoderBufferBytes(swigCPtr, this);
  }

  public long GetEncoderBufferBytes() {
    return NCSEcw_javaJNI.CMemoryCounters_GetEncoderBufferBytes(swigCPtr, this);
  }

  public long GetECWStructureBytes() {
    return NCSEcw_javaJNI.CMemoryCounters_GetECWStructureBytes(swigCPtr, this);
  }

  public long GetJP2StructureBytes() {
    return NCSEcw_javaJNI.CMemoryCounters_GetJP2StructureBytes(swigCPtr, this);
  }
}
