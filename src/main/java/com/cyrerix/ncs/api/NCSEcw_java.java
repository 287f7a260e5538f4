/*
 * An empty public class with no fields, constructors or methods.
 */
package com.cyrerix.ncs.api;

public class NCSEcw_java {
}
