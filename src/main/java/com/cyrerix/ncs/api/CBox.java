/*
 * Wraps a native box object, giving Java its numeric id, its length and its data through a
 * caller-supplied array, and renders the id as four characters.
 */
package com.cyrerix.ncs.api;

import java.nio.charset.StandardCharsets;

public class CBox implements java.lang.AutoCloseable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CBox(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CBox obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    close();
  }

  /**
   * Ownership is cleared before deleting, so repeated calls, including one from finalize, delete
   * nothing more.
   */
  public synchronized void close() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NCSEcw_javaJNI.delete_CBox(swigCPtr);
      }
      swigCPtr = 0;
    }
  }



  /**
   * For example, 0x41424344 gives bytes 0x41, 0x42, 0x43 and 0x44, which read as "ABCD". Each cast
   * keeps only the low eight bits.
   */
  private static String IdToString(int nId) {
    // Big-endian four-character box code.
  	byte[] bytes = new byte[4];
  	bytes[3] = (byte) nId;
  	bytes[2] = (byte) (nId >> 8);
  	bytes[1] = (byte) (nId >> 16);
  	bytes[0] = (byte) (nId >> 24);
  	return new String(bytes, StandardCharsets.UTF_8);
  }

  public String GetIdAsString() {
  	return IdToString(GetId());
  }

  public CBox() {
    this(NCSEcw_javaJNI.new_CBox(), true);
  }

  public int GetId() {
    return NCSEcw_javaJNI.CBox_GetId(swigCPtr, this);
  }

  public long GetLength() {
    return NCSEcw_javaJNI.CBox_GetLength(swigCPtr, this);
  }

  public CError GetData(byte[] pData) {
    return new CError(NCSEcw_javaJNI.CBox_GetData(swigCPtr, this, pData), true);
  }

}
