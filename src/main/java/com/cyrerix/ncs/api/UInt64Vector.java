/*
 * Exposes a list behind a long handle as a java.util.List of BigInteger, with element values
 * crossing NCSEcw_javaJNI as BigInteger. Public list operations delegate to private do* methods
 * that pass the handle. add, remove and removeRange raise modCount first, so AbstractList
 * iterators and subLists fail fast after such changes. Ownership works as in UInt32Vector: close
 * deletes the underlying list only when swigCMemOwn is true, then zeroes the handle. finalize
 * calls close when a wrapper is never closed.
 */
package com.cyrerix.ncs.api;

import java.math.BigInteger;

public class UInt64Vector extends java.util.AbstractList<BigInteger> implements java.lang.AutoCloseable, java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Owner flag false: close drops the handle but leaves the list alone.
   */
  protected UInt64Vector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields handle 0.
   */
  protected static long getCPtr(UInt64Vector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    close();
  }

  /**
   * Repeat calls do nothing once the handle is 0.
   */
  public synchronized void close() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_UInt64Vector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * One reserve for the array length, then elements appended in order. A null array fails on
   * length.
   */
  public UInt64Vector(BigInteger[] initialElements) {
    this();
    reserve(initialElements.length);
    for (BigInteger element : initialElements) {
      add(element);
    }
  }

  /**
   * Appends in iteration order without reserving, since an Iterable has no known size.
   */
  public UInt64Vector(Iterable<BigInteger> initialElements) {
    this();
    for (BigInteger element : initialElements) {
      add(element);
    }
  }

  /**
   * Returns doGet's BigInteger as is, with no boxing step as in UInt32Vector.
   */
  public BigInteger get(int index) {
    return doGet(index);
  }

   /**
    * Not counted in modCount, since the size is unchanged.
    */
   public BigInteger set(int index, BigInteger e) {
    return doSet(index, e);
  }

   /**
    * Incrementing modCount before the append invalidates live iterators.
    */
   public boolean add(BigInteger e) {
    modCount++;
    doAdd(e);
    return true;
  }

   /**
    * Inserts at index, shifting later elements; counted as structural.
    */
   public void add(int index, BigInteger e) {
    modCount++;
    doAdd(index, e);
  }

   /**
    * Returns the removed element after marking the change in modCount.
    */
   public BigInteger remove(int index) {
    modCount++;
    return doRemove(index);
  }

   /**
    * Reached from subList(...).clear() through AbstractList; the range is half-open, from
    * fromIndex to toIndex - 1.
    */
   protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

   public int size() {
    return doSize();
  }

  /**
   * Creates an empty list that this wrapper owns.
   */
  public UInt64Vector() {
    this(NCSEcw_javaJNI.new_UInt64Vector__SWIG_0(), true);
  }

  /**
   * New owned list built from other's handle; null other passes handle 0.
   */
  public UInt64Vector(UInt64Vector other) {
    this(NCSEcw_javaJNI.new_UInt64Vector__SWIG_1(getCPtr(other), other), true);
  }

  /**
   * Allocated slots, at least size.
   */
  public long capacity() {
    return NCSEcw_javaJNI.UInt64Vector_capacity(swigCPtr, this);
  }

  /**
   * Grows capacity to hold n elements; size is unchanged.
   */
  public void reserve(long n) {
    NCSEcw_javaJNI.UInt64Vector_reserve(swigCPtr, this, n);
  }

  /**
   * Queried directly instead of through size.
   */
  public boolean isEmpty() {
    return NCSEcw_javaJNI.UInt64Vector_isEmpty(swigCPtr, this);
  }

  /**
   * Removes every element by a direct call, bypassing removeRange.
   */
  public void clear() {
    NCSEcw_javaJNI.UInt64Vector_clear(swigCPtr, this);
  }

  /**
   * Owned list holding n copies of value.
   */
  public UInt64Vector(int n, BigInteger value) {
    this(NCSEcw_javaJNI.new_UInt64Vector__SWIG_2(n, value), true);
  }

  /**
   * Supplies size, which AbstractList uses for iteration and bounds.
   */
  private int doSize() {
    return NCSEcw_javaJNI.UInt64Vector_doSize(swigCPtr, this);
  }

  private void doAdd(BigInteger x) {
    NCSEcw_javaJNI.UInt64Vector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, BigInteger x) {
    NCSEcw_javaJNI.UInt64Vector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private BigInteger doRemove(int index) {
    return NCSEcw_javaJNI.UInt64Vector_doRemove(swigCPtr, this, index);
  }

  private BigInteger doGet(int index) {
    return NCSEcw_javaJNI.UInt64Vector_doGet(swigCPtr, this, index);
  }

  private BigInteger doSet(int index, BigInteger val) {
    return NCSEcw_javaJNI.UInt64Vector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    NCSEcw_javaJNI.UInt64Vector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
