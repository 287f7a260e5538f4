/*
 * Presents a list held behind a long handle as a java.util.List of Long. The AbstractList methods
 * forward to private do* helpers that call NCSEcw_javaJNI with the handle, so inherited methods
 * such as iterator, indexOf and contains work on top of get and size. Structural changes bump
 * modCount before forwarding, which lets AbstractList iterators detect modification during
 * iteration. close releases the list only when swigCMemOwn is set, and finalize calls close for
 * wrappers never closed.
 */
package com.cyrerix.ncs.api;

public class UInt32Vector extends java.util.AbstractList<Long> implements java.lang.AutoCloseable, java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn false wraps a list owned elsewhere; close only forgets the handle.
   */
  protected UInt32Vector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * 0 for null, so the copy constructor hands a 0 handle when given null.
   */
  protected static long getCPtr(UInt32Vector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    close();
  }

  /**
   * Safe to repeat: the owner flag is cleared first and the handle zeroed last.
   */
  public synchronized void close() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_UInt32Vector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves capacity for the whole array once, then appends in order. A null array throws
   * NullPointerException at length.
   */
  public UInt32Vector(long[] initialElements) {
    this();
    reserve(initialElements.length);
    for (long element : initialElements) {
      add(element);
    }
  }

  /**
   * Each element is unboxed to long, so a null element throws NullPointerException. Nothing is
   * reserved because the count isn't known in advance.
   */
  public UInt32Vector(Iterable<Long> initialElements) {
    this();
    for (long element : initialElements) {
      add(element);
    }
  }

  /**
   * Boxes the long from doGet into a Long.
   */
  public Long get(int index) {
    return doGet(index);
  }

   /**
    * Replacing an element is not structural, so modCount stays unchanged.
    */
   public Long set(int index, Long e) {
    return doSet(index, e);
  }

   public boolean add(Long e) {
    // The count rises before the append, so an iterator created earlier throws
    // ConcurrentModificationException on its next step.
    modCount++;
    doAdd(e);
    return true;
  }

   public void add(int index, Long e) {
    modCount++;
    doAdd(index, e);
  }

   public Long remove(int index) {
    modCount++;
    return doRemove(index);
  }

   /**
    * AbstractList's subList clear reaches this through the parent list, removing fromIndex up to
    * but excluding toIndex.
    */
   protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

   public int size() {
    return doSize();
  }

  /**
   * Empty list owned by this wrapper.
   */
  public UInt32Vector() {
    this(NCSEcw_javaJNI.new_UInt32Vector__SWIG_0(), true);
  }

  /**
   * Builds an owned list from other's handle and wrapper.
   */
  public UInt32Vector(UInt32Vector other) {
    this(NCSEcw_javaJNI.new_UInt32Vector__SWIG_1(getCPtr(other), other), true);
  }

  /**
   * Reserved slots, which may exceed size.
   */
  public long capacity() {
    return NCSEcw_javaJNI.UInt32Vector_capacity(swigCPtr, this);
  }

  /**
   * Preallocates room for n elements without changing size.
   */
  public void reserve(long n) {
    NCSEcw_javaJNI.UInt32Vector_reserve(swigCPtr, this, n);
  }

  /**
   * Asks the list directly instead of using AbstractCollection's size comparison.
   */
  public boolean isEmpty() {
    return NCSEcw_javaJNI.UInt32Vector_isEmpty(swigCPtr, this);
  }

  /**
   * Empties the list through NCSEcw_javaJNI rather than through removeRange.
   */
  public void clear() {
    NCSEcw_javaJNI.UInt32Vector_clear(swigCPtr, this);
  }

  /**
   * Owned list of n copies of value.
   */
  public UInt32Vector(int n, long value) {
    this(NCSEcw_javaJNI.new_UInt32Vector__SWIG_2(n, value), true);
  }

  /**
   * Backs size and so the bounds AbstractList uses.
   */
  private int doSize() {
    return NCSEcw_javaJNI.UInt32Vector_doSize(swigCPtr, this);
  }

  private void doAdd(long x) {
    NCSEcw_javaJNI.UInt32Vector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, long x) {
    NCSEcw_javaJNI.UInt32Vector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private long doRemove(int index) {
    return NCSEcw_javaJNI.UInt32Vector_doRemove(swigCPtr, this, index);
  }

  private long doGet(int index) {
    return NCSEcw_javaJNI.UInt32Vector_doGet(swigCPtr, this, index);
  }

  private long doSet(int index, long val) {
    return NCSEcw_javaJNI.UInt32Vector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    NCSEcw_javaJNI.UInt32Vector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
