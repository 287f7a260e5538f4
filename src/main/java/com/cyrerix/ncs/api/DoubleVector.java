/*
 * Presents a native vector of doubles as a java.util List of Double, so standard collection code
 * can read and change it. The public List methods box or unbox each value and forward to private
 * do-methods, which pass swigCPtr to native calls. size is fetched from the native side on every
 * call, and no Java copy of the elements is kept. Adds and removes bump modCount so that iterators
 * inherited from AbstractList can detect changes made during iteration.
 */
package com.cyrerix.ncs.api;

import java.util.AbstractList;
import java.util.RandomAccess;

public class DoubleVector extends AbstractList<Double> implements AutoCloseable, RandomAccess {
  private transient long swigCPtr;
  /**
   * This flag is true for vectors this class created; close frees the native vector only when it
   * is set.
   */
  protected transient boolean swigCMemOwn;

  protected DoubleVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DoubleVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    close();
  }

  public synchronized void close() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_DoubleVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DoubleVector(double[] initialElements) {
    this();
    // Reserving the array length before the loop asks the native vector for room for every element
    // up front.
    reserve(initialElements.length);

    for (double element : initialElements) {
      add(element);
    }
  }

  public DoubleVector(Iterable<Double> initialElements) {
    this();
    // Each Double is unboxed here. A null element therefore throws NullPointerException partway
    // through, and the elements added before it stay in the vector.
    for (double element : initialElements) {
      add(element);
    }
  }

  public Double get(int index) {
    return doGet(index);
  }

  public Double set(int index, Double e) {
    return doSet(index, e);
  }

  public boolean add(Double e) {
    // modCount is raised before the native change, so an iterator opened earlier fails on its next
    // step.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Double e) {
    modCount++;
    doAdd(index, e);
  }

  public Double remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public DoubleVector() {
    this(NCSEcw_javaJNI.new_DoubleVector__SWIG_0(), true);
  }

  public DoubleVector(DoubleVector other) {
    this(NCSEcw_javaJNI.new_DoubleVector__SWIG_1(DoubleVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return NCSEcw_javaJNI.DoubleVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    NCSEcw_javaJNI.DoubleVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return NCSEcw_javaJNI.DoubleVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    NCSEcw_javaJNI.DoubleVector_clear(swigCPtr, this);
  }

  public DoubleVector(int n, double value) {
    // Passes n and value unchanged to a separate native constructor, and this object owns the
    // result.
    this(NCSEcw_javaJNI.new_DoubleVector__SWIG_2(n, value), true);
  }

  private int doSize() {
    return NCSEcw_javaJNI.DoubleVector_doSize(swigCPtr, this);
  }

  private void doAdd(double x) {
    NCSEcw_javaJNI.DoubleVector_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, double x) {
    NCSEcw_javaJNI.DoubleVector_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private double doRemove(int index) {
    return NCSEcw_javaJNI.DoubleVector_doRemove(swigCPtr, this, index);
  }

  private double doGet(int index) {
    return NCSEcw_javaJNI.DoubleVector_doGet(swigCPtr, this, index);
  }

  private double doSet(int index, double val) {
    return NCSEcw_javaJNI.DoubleVector_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    NCSEcw_javaJNI.DoubleVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
