/*
 * Maps integer error codes to named Java constants, using the typesafe enum pattern with a private
 * constructor and fixed instances. Each constant holds its name and an int. The first constant
 * takes its int from NCSEcw_javaJNI.NCS_SUCCESS_get(), and each later one takes the next integer
 * from the shared static counter swigNext. swigValues holds the constants in order so that
 * swigToEnum can turn a code back into its constant, while swigValue and toString go the other
 * way. The numbering is only correct because static initialization runs in textual order: first
 * the constants, then the lookup array, then the counter's own initializer.
 */
package com.cyrerix.ncs.api;

public final class NCSError {
  /**
   * Only this constant takes its value from NCSEcw_javaJNI. That call runs during class
   * initialization, so if it throws, the class fails to initialize with an
   * ExceptionInInitializerError and no constant can be used. Its constructor also sets swigNext to
   * this value plus one, which starts the numbering for every constant below.
   */
  public final static NCSError NCS_SUCCESS = new NCSError("NCS_SUCCESS", NCSEcw_javaJNI.NCS_SUCCESS_get());
  /**
   * From here down, each constant uses the counter constructor, so values run on without gaps from
   * NCS_SUCCESS. With NCS_SUCCESS at v, this one is v+1, NCS_FILE_OPEN_FAILED is v+2, and so on.
   * Inserting or reordering a line shifts the number of every later constant, and swigValues has
   * to keep the same order.
   */
  public final static NCSError NCS_QUEUE_NODE_CREATE_FAILED = new NCSError("NCS_QUEUE_NODE_CREATE_FAILED");
  public final static NCSError NCS_FILE_OPEN_FAILED = new NCSError("NCS_FILE_OPEN_FAILED");
  public final static NCSError NCS_FILE_LIMIT_REACHED = new NCSError("NCS_FILE_LIMIT_REACHED");
  public final static NCSError NCS_FILE_SIZE_LIMIT_REACHED = new NCSError("NCS_FILE_SIZE_LIMIT_REACHED");
  public final static NCSError NCS_FILE_NO_MEMORY = new NCSError("NCS_FILE_NO_MEMORY");
  public final static NCSError NCS_CLIENT_LIMIT_REACHED = new NCSError("NCS_CLIENT_LIMIT_REACHED");
  public final static NCSError NCS_DUPLICATE_OPEN = new NCSError("NCS_DUPLICATE_OPEN");
  public final static NCSError NCS_PACKET_REQUEST_NYI = new NCSError("NCS_PACKET_REQUEST_NYI");
  public final static NCSError NCS_PACKET_TYPE_ILLEGAL = new NCSError("NCS_PACKET_TYPE_ILLEGAL");
  public final static NCSError NCS_DESTROY_CLIENT_DANGLING_REQUESTS = new NCSError("NCS_DESTROY_CLIENT_DANGLING_REQUESTS");
  public final static NCSError NCS_UNKNOWN_CLIENT_UID = new NCSError("NCS_UNKNOWN_CLIENT_UID");
  public final static NCSError NCS_COULDNT_CREATE_CLIENT = new NCSError("NCS_COULDNT_CREATE_CLIENT");
  public final static NCSError NCS_NET_COULDNT_RESOLVE_HOST = new NCSError("NCS_NET_COULDNT_RESOLVE_HOST");
  public final static NCSError NCS_NET_COULDNT_CONNECT = new NCSError("NCS_NET_COULDNT_CONNECT");
  public final static NCSError NCS_NET_RECV_TIMEOUT = new NCSError("NCS_NET_RECV_TIMEOUT");
  public final static NCSError NCS_NET_HEADER_SEND_FAILURE = new NCSError("NCS_NET_HEADER_SEND_FAILURE");
  public final static NCSError NCS_NET_HEADER_RECV_FAILURE = new NCSError("NCS_NET_HEADER_RECV_FAILURE");
  public final static NCSError NCS_NET_PACKET_SEND_FAILURE = new NCSError("NCS_NET_PACKET_SEND_FAILURE");
  public final static NCSError NCS_NET_PACKET_RECV_FAILURE = new NCSError("NCS_NET_PACKET_RECV_FAILURE");
  public final static NCSError NCS_NET_401_UNAUTHORISED = new NCSError("NCS_NET_401_UNAUTHORISED");
  public final static NCSError NCS_NET_403_FORBIDDEN = new NCSError("NCS_NET_403_FORBIDDEN");
  public final static NCSError NCS_NET_404_NOT_FOUND = new NCSError("NCS_NET_404_NOT_FOUND");
  public final static NCSError NCS_NET_407_PROXYAUTH = new NCSError("NCS_NET_407_PROXYAUTH");
  public final static NCSError NCS_NET_UNEXPECTED_RESPONSE = new NCSError("NCS_NET_UNEXPECTED_RESPONSE");
  public final static NCSError NCS_NET_BAD_RESPONSE = new NCSError("NCS_NET_BAD_RESPONSE");
  public final static NCSError NCS_NET_ALREADY_CONNECTED = new NCSError("NCS_NET_ALREADY_CONNECTED");
  public final static NCSError NCS_INVALID_CONNECTION = new NCSError("NCS_INVALID_CONNECTION");
  public final static NCSError NCS_WINSOCK_FAILURE = new NCSError("NCS_WINSOCK_FAILURE");
  public final static NCSError NCS_SYMBOL_ERROR = new NCSError("NCS_SYMBOL_ERROR");
  public final static NCSError NCS_OPEN_DB_ERROR = new NCSError("NCS_OPEN_DB_ERROR");
  public final static NCSError NCS_DB_QUERY_FAILED = new NCSError("NCS_DB_QUERY_FAILED");
  public final static NCSError NCS_DB_SQL_ERROR = new NCSError("NCS_DB_SQL_ERROR");
  public final static NCSError NCS_GET_LAYER_FAILED = new NCSError("NCS_GET_LAYER_FAILED");
  public final static NCSError NCS_DB_NOT_OPEN = new NCSError("NCS_DB_NOT_OPEN");
  public final static NCSError NCS_QT_TYPE_UNSUPPORTED = new NCSError("NCS_QT_TYPE_UNSUPPORTED");
  public final static NCSError NCS_PREF_INVALID_USER_KEY = new NCSError("NCS_PREF_INVALID_USER_KEY");
  public final static NCSError NCS_PREF_INVALID_MACHINE_KEY = new NCSError("NCS_PREF_INVALID_MACHINE_KEY");
  public final static NCSError NCS_REGKEY_OPENEX_FAILED = new NCSError("NCS_REGKEY_OPENEX_FAILED");
  public final static NCSError NCS_REGQUERY_VALUE_FAILED = new NCSError("NCS_REGQUERY_VALUE_FAILED");
  public final static NCSError NCS_INVALID_REG_TYPE = new NCSError("NCS_INVALID_REG_TYPE");
  public final static NCSError NCS_INVALID_ARGUMENTS = new NCSError("NCS_INVALID_ARGUMENTS");
  public final static NCSError NCS_ECW_ERROR = new NCSError("NCS_ECW_ERROR");
  public final static NCSError NCS_SERVER_ERROR = new NCSError("NCS_SERVER_ERROR");
  public final static NCSError NCS_UNKNOWN_ERROR = new NCSError("NCS_UNKNOWN_ERROR");
  public final static NCSError NCS_EXTENT_ERROR = new NCSError("NCS_EXTENT_ERROR");
  public final static NCSError NCS_COULDNT_ALLOC_MEMORY = new NCSError("NCS_COULDNT_ALLOC_MEMORY");
  public final static NCSError NCS_INVALID_PARAMETER = new NCSError("NCS_INVALID_PARAMETER");
  public final static NCSError NCS_FILEIO_ERROR = new NCSError("NCS_FILEIO_ERROR");
  public final static NCSError NCS_COULDNT_OPEN_COMPRESSION = new NCSError("NCS_COULDNT_OPEN_COMPRESSION");
  public final static NCSError NCS_COULDNT_PERFORM_COMPRESSION = new NCSError("NCS_COULDNT_PERFORM_COMPRESSION");
  public final static NCSError NCS_GENERATED_TOO_MANY_OUTPUT_LINES = new NCSError("NCS_GENERATED_TOO_MANY_OUTPUT_LINES");
  public final static NCSError NCS_USER_CANCELLED_COMPRESSION = new NCSError("NCS_USER_CANCELLED_COMPRESSION");
  public final static NCSError NCS_COULDNT_READ_INPUT_LINE = new NCSError("NCS_COULDNT_READ_INPUT_LINE");
  public final static NCSError NCS_INPUT_SIZE_EXCEEDED = new NCSError("NCS_INPUT_SIZE_EXCEEDED");
  public final static NCSError NCS_MISMATCH_PARAMETER_COMPRESSION = new NCSError("NCS_MISMATCH_PARAMETER_COMPRESSION");
  public final static NCSError NCS_REGION_OUTSIDE_FILE = new NCSError("NCS_REGION_OUTSIDE_FILE");
  public final static NCSError NCS_NO_SUPERSAMPLE = new NCSError("NCS_NO_SUPERSAMPLE");
  public final static NCSError NCS_ZERO_SIZE = new NCSError("NCS_ZERO_SIZE");
  public final static NCSError NCS_TOO_MANY_BANDS = new NCSError("NCS_TOO_MANY_BANDS");
  public final static NCSError NCS_INVALID_BAND_NR = new NCSError("NCS_INVALID_BAND_NR");
  public final static NCSError NCS_INPUT_SIZE_TOO_SMALL = new NCSError("NCS_INPUT_SIZE_TOO_SMALL");
  public final static NCSError NCS_INCOMPATIBLE_PROTOCOL_VERSION = new NCSError("NCS_INCOMPATIBLE_PROTOCOL_VERSION");
  public final static NCSError NCS_WININET_FAILURE = new NCSError("NCS_WININET_FAILURE");
  public final static NCSError NCS_COULDNT_LOAD_WININET = new NCSError("NCS_COULDNT_LOAD_WININET");
  public final static NCSError NCS_FILE_INVALID_SETVIEW = new NCSError("NCS_FILE_INVALID_SETVIEW");
  public final static NCSError NCS_FILE_NOT_OPEN = new NCSError("NCS_FILE_NOT_OPEN");
  public final static NCSError NCS_JNI_REFRESH_NOT_IMPLEMENTED = new NCSError("NCS_JNI_REFRESH_NOT_IMPLEMENTED");
  public final static NCSError NCS_INCOMPATIBLE_COORDINATE_SYSTEMS = new NCSError("NCS_INCOMPATIBLE_COORDINATE_SYSTEMS");
  public final static NCSError NCS_INCOMPATIBLE_COORDINATE_DATUM = new NCSError("NCS_INCOMPATIBLE_COORDINATE_DATUM");
  public final static NCSError NCS_INCOMPATIBLE_COORDINATE_PROJECTION = new NCSError("NCS_INCOMPATIBLE_COORDINATE_PROJECTION");
  public final static NCSError NCS_INCOMPATIBLE_COORDINATE_UNITS = new NCSError("NCS_INCOMPATIBLE_COORDINATE_UNITS");
  public final static NCSError NCS_COORDINATE_CANNOT_BE_TRANSFORMED = new NCSError("NCS_COORDINATE_CANNOT_BE_TRANSFORMED");
  public final static NCSError NCS_GDT_ERROR = new NCSError("NCS_GDT_ERROR");
  public final static NCSError NCS_NET_PACKET_RECV_ZERO_LENGTH = new NCSError("NCS_NET_PACKET_RECV_ZERO_LENGTH");
  public final static NCSError NCS_UNSUPPORTEDLANGUAGE = new NCSError("NCS_UNSUPPORTEDLANGUAGE");
  public final static NCSError NCS_CONNECTION_LOST = new NCSError("NCS_CONNECTION_LOST");
  public final static NCSError NCS_COORD_CONVERT_ERROR = new NCSError("NCS_COORD_CONVERT_ERROR");
  public final static NCSError NCS_METABASE_OPEN_FAILED = new NCSError("NCS_METABASE_OPEN_FAILED");
  public final static NCSError NCS_METABASE_GET_FAILED = new NCSError("NCS_METABASE_GET_FAILED");
  public final static NCSError NCS_NET_HEADER_SEND_TIMEOUT = new NCSError("NCS_NET_HEADER_SEND_TIMEOUT");
  public final static NCSError NCS_JNI_ERROR = new NCSError("NCS_JNI_ERROR");
  public final static NCSError NCS_DB_INVALID_NAME = new NCSError("NCS_DB_INVALID_NAME");
  public final static NCSError NCS_SYMBOL_COULDNT_RESOLVE_HOST = new NCSError("NCS_SYMBOL_COULDNT_RESOLVE_HOST");
  public final static NCSError NCS_INVALID_ERROR_ENUM = new NCSError("NCS_INVALID_ERROR_ENUM");
  public final static NCSError NCS_FILE_EOF = new NCSError("NCS_FILE_EOF");
  public final static NCSError NCS_FILE_NOT_FOUND = new NCSError("NCS_FILE_NOT_FOUND");
  public final static NCSError NCS_FILE_INVALID = new NCSError("NCS_FILE_INVALID");
  public final static NCSError NCS_FILE_SEEK_ERROR = new NCSError("NCS_FILE_SEEK_ERROR");
  public final static NCSError NCS_FILE_NO_PERMISSIONS = new NCSError("NCS_FILE_NO_PERMISSIONS");
  public final static NCSError NCS_FILE_OPEN_ERROR = new NCSError("NCS_FILE_OPEN_ERROR");
  public final static NCSError NCS_FILE_CLOSE_ERROR = new NCSError("NCS_FILE_CLOSE_ERROR");
  public final static NCSError NCS_FILE_IO_ERROR = new NCSError("NCS_FILE_IO_ERROR");
  public final static NCSError NCS_SET_EXTENTS_ERROR = new NCSError("NCS_SET_EXTENTS_ERROR");
  public final static NCSError NCS_FILE_PROJECTION_MISMATCH = new NCSError("NCS_FILE_PROJECTION_MISMATCH");
  public final static NCSError NCS_GDT_UNKNOWN_PROJECTION = new NCSError("NCS_GDT_UNKNOWN_PROJECTION");
  public final static NCSError NCS_GDT_UNKNOWN_DATUM = new NCSError("NCS_GDT_UNKNOWN_DATUM");
  public final static NCSError NCS_GDT_USER_SERVER_FAILED = new NCSError("NCS_GDT_USER_SERVER_FAILED");
  public final static NCSError NCS_GDT_REMOTE_PATH_DISABLED = new NCSError("NCS_GDT_REMOTE_PATH_DISABLED");
  public final static NCSError NCS_GDT_BAD_TRANSFORM_MODE = new NCSError("NCS_GDT_BAD_TRANSFORM_MODE");
  public final static NCSError NCS_GDT_TRANSFORM_OUT_OF_BOUNDS = new NCSError("NCS_GDT_TRANSFORM_OUT_OF_BOUNDS");
  public final static NCSError NCS_LAYER_DUPLICATE_LAYER_NAME = new NCSError("NCS_LAYER_DUPLICATE_LAYER_NAME");
  public final static NCSError NCS_LAYER_INVALID_PARAMETER = new NCSError("NCS_LAYER_INVALID_PARAMETER");
  public final static NCSError NCS_PIPE_CREATE_FAILED = new NCSError("NCS_PIPE_CREATE_FAILED");
  public final static NCSError NCS_FILE_MKDIR_EXISTS = new NCSError("NCS_FILE_MKDIR_EXISTS");
  public final static NCSError NCS_FILE_MKDIR_PATH_NOT_FOUND = new NCSError("NCS_FILE_MKDIR_PATH_NOT_FOUND");
  public final static NCSError NCS_ECW_READ_CANCELLED = new NCSError("NCS_ECW_READ_CANCELLED");
  public final static NCSError NCS_JP2_GEODATA_READ_ERROR = new NCSError("NCS_JP2_GEODATA_READ_ERROR");
  public final static NCSError NCS_JP2_GEODATA_WRITE_ERROR = new NCSError("NCS_JP2_GEODATA_WRITE_ERROR");
  public final static NCSError NCS_JP2_GEODATA_NOT_GEOREFERENCED = new NCSError("NCS_JP2_GEODATA_NOT_GEOREFERENCED");
  public final static NCSError NCS_PROGRESSIVE_VIEW_TOO_LARGE = new NCSError("NCS_PROGRESSIVE_VIEW_TOO_LARGE");
  public final static NCSError NCS_GDT_SET_DATUM_SHIFTS_ERROR = new NCSError("NCS_GDT_SET_DATUM_SHIFTS_ERROR");
  public final static NCSError NCS_GDT_GET_DATUM_SHIFTS_ERROR = new NCSError("NCS_GDT_GET_DATUM_SHIFTS_ERROR");
  public final static NCSError NCS_PROJECTION_STRING_TOO_LONG = new NCSError("NCS_PROJECTION_STRING_TOO_LONG");
  public final static NCSError NCS_OTDF_FILE_VERSION_NOT_SUPPORTED = new NCSError("NCS_OTDF_FILE_VERSION_NOT_SUPPORTED");
  public final static NCSError NCS_INSUFFICIENT_PRIVILEGE = new NCSError("NCS_INSUFFICIENT_PRIVILEGE");
  public final static NCSError NCS_INSUFFICENT_FILESYSTEM_SPACE = new NCSError("NCS_INSUFFICENT_FILESYSTEM_SPACE");
  public final static NCSError NCS_INVALID_WMS_SERVICE = new NCSError("NCS_INVALID_WMS_SERVICE");
  public final static NCSError NCS_NON_MATCHED_TEMPORAL_EXTENT = new NCSError("NCS_NON_MATCHED_TEMPORAL_EXTENT");
  public final static NCSError NCS_UNSUPPORTED_FILE_TYPE_OR_VERSION = new NCSError("NCS_UNSUPPORTED_FILE_TYPE_OR_VERSION");
  public final static NCSError NCS_NO_VALUE = new NCSError("NCS_NO_VALUE");
  public final static NCSError NCS_SCALEHINT_OUT_OF_RANGE = new NCSError("NCS_SCALEHINT_OUT_OF_RANGE");
  /**
   * This is the last constant. It is numbered v+122, where v is the value of NCS_SUCCESS, because
   * 123 constants are declared one after another from v.
   */
  public final static NCSError NCS_MAX_ERROR_NUMBER = new NCSError("NCS_MAX_ERROR_NUMBER");

  /**
   * Returns the integer code this constant stands for. swigToEnum is the inverse of this method.
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the declared name, such as "NCS_FILE_NOT_FOUND", rather than the number, so printing a
   * constant shows its name.
   */
  public String toString() {
    return swigName;
  }

  /**
   * Turns a code back into its constant. When NCS_SUCCESS is 0, each constant sits at the index
   * equal to its value, so a code of 2 is found directly at swigValues[2]. Otherwise the direct
   * check fails and the scan below is needed. The range test comes before the array read, so a
   * negative or too-large code goes to the scan instead of throwing
   * ArrayIndexOutOfBoundsException.
   */
  public static NCSError swigToEnum(int swigValue) {
    // Values normally match their index, so try a direct lookup before scanning.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // This fallback scan runs in declaration order. If two constants ever share a value, the
    // earlier one is returned.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // This is reached for any code no constant carries, such as a negative code or one past
    // NCS_MAX_ERROR_NUMBER. Callers get an unchecked exception, never null.
    throw new IllegalArgumentException("No enum " + NCSError.class + " with value " + swigValue);
  }

  /**
   * This constructor numbers the constant automatically: it takes the current counter value and
   * then advances it. It runs only from the static initializers above, before swigNext's own
   * initializer executes. So the counter it reads is the value set by the previous constructor, or
   * the int default of 0 if no constructor has run yet.
   */
  private NCSError(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * This constructor takes an explicit value and is used by NCS_SUCCESS. Setting swigNext here
   * makes the next auto-numbered constant follow this one, rather than continuing from whatever
   * the counter held before.
   */
  private NCSError(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * This constructor gives a new name the same code as an existing constant. It restarts numbering
   * right after that code, so a constant declared next would get that value plus one.
   */
  private NCSError(String swigName, NCSError swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This array must stay below every constant. Static fields initialize in textual order, so
   * declaring it earlier would fill it with nulls. Its order matches declaration order, which is
   * what makes index equal value in the direct lookup of swigToEnum when NCS_SUCCESS is 0.
   */
  private static NCSError[] swigValues = { NCS_SUCCESS, NCS_QUEUE_NODE_CREATE_FAILED, NCS_FILE_OPEN_FAILED, NCS_FILE_LIMIT_REACHED, NCS_FILE_SIZE_LIMIT_REACHED, NCS_FILE_NO_MEMORY, NCS_CLIENT_LIMIT_REACHED, NCS_DUPLICATE_OPEN, NCS_PACKET_REQUEST_NYI, NCS_PACKET_TYPE_ILLEGAL, NCS_DESTROY_CLIENT_DANGLING_REQUESTS, NCS_UNKNOWN_CLIENT_UID, NCS_COULDNT_CREATE_CLIENT, NCS_NET_COULDNT_RESOLVE_HOST, NCS_NET_COULDNT_CONNECT, NCS_NET_RECV_TIMEOUT, NCS_NET_HEADER_SEND_FAILURE, NCS_NET_HEADER_RECV_FAILURE, NCS_NET_PACKET_SEND_FAILURE, NCS_NET_PACKET_RECV_FAILURE, NCS_NET_401_UNAUTHORISED, NCS_NET_403_FORBIDDEN, NCS_NET_404_NOT_FOUND, NCS_NET_407_PROXYAUTH, NCS_NET_UNEXPECTED_RESPONSE, NCS_NET_BAD_RESPONSE, NCS_NET_ALREADY_CONNECTED, NCS_INVALID_CONNECTION, NCS_WINSOCK_FAILURE, NCS_SYMBOL_ERROR, NCS_OPEN_DB_ERROR, NCS_DB_QUERY_FAILED, NCS_DB_SQL_ERROR, NCS_GET_LAYER_FAILED, NCS_DB_NOT_OPEN, NCS_QT_TYPE_UNSUPPORTED, NCS_PREF_INVALID_USER_KEY, NCS_PREF_INVALID_MACHINE_KEY, NCS_REGKEY_OPENEX_FAILED, NCS_REGQUERY_VALUE_FAILED, NCS_INVALID_REG_TYPE, NCS_INVALID_ARGUMENTS, NCS_ECW_ERROR, NCS_SERVER_ERROR, NCS_UNKNOWN_ERROR, NCS_EXTENT_ERROR, NCS_COULDNT_ALLOC_MEMORY, NCS_INVALID_PARAMETER, NCS_FILEIO_ERROR, NCS_COULDNT_OPEN_COMPRESSION, NCS_COULDNT_PERFORM_COMPRESSION, NCS_GENERATED_TOO_MANY_OUTPUT_LINES, NCS_USER_CANCELLED_COMPRESSION, NCS_COULDNT_READ_INPUT_LINE, NCS_INPUT_SIZE_EXCEEDED, NCS_MISMATCH_PARAMETER_COMPRESSION, NCS_REGION_OUTSIDE_FILE, NCS_NO_SUPERSAMPLE, NCS_ZERO_SIZE, NCS_TOO_MANY_BANDS, NCS_INVALID_BAND_NR, NCS_INPUT_SIZE_TOO_SMALL, NCS_INCOMPATIBLE_PROTOCOL_VERSION, NCS_WININET_FAILURE, NCS_COULDNT_LOAD_WININET, NCS_FILE_INVALID_SETVIEW, NCS_FILE_NOT_OPEN, NCS_JNI_REFRESH_NOT_IMPLEMENTED, NCS_INCOMPATIBLE_COORDINATE_SYSTEMS, NCS_INCOMPATIBLE_COORDINATE_DATUM, NCS_INCOMPATIBLE_COORDINATE_PROJECTION, NCS_INCOMPATIBLE_COORDINATE_UNITS, NCS_COORDINATE_CANNOT_BE_TRANSFORMED, NCS_GDT_ERROR, NCS_NET_PACKET_RECV_ZERO_LENGTH, NCS_UNSUPPORTEDLANGUAGE, NCS_CONNECTION_LOST, NCS_COORD_CONVERT_ERROR, NCS_METABASE_OPEN_FAILED, NCS_METABASE_GET_FAILED, NCS_NET_HEADER_SEND_TIMEOUT, NCS_JNI_ERROR, NCS_DB_INVALID_NAME, NCS_SYMBOL_COULDNT_RESOLVE_HOST, NCS_INVALID_ERROR_ENUM, NCS_FILE_EOF, NCS_FILE_NOT_FOUND, NCS_FILE_INVALID, NCS_FILE_SEEK_ERROR, NCS_FILE_NO_PERMISSIONS, NCS_FILE_OPEN_ERROR, NCS_FILE_CLOSE_ERROR, NCS_FILE_IO_ERROR, NCS_SET_EXTENTS_ERROR, NCS_FILE_PROJECTION_MISMATCH, NCS_GDT_UNKNOWN_PROJECTION, NCS_GDT_UNKNOWN_DATUM, NCS_GDT_USER_SERVER_FAILED, NCS_GDT_REMOTE_PATH_DISABLED, NCS_GDT_BAD_TRANSFORM_MODE, NCS_GDT_TRANSFORM_OUT_OF_BOUNDS, NCS_LAYER_DUPLICATE_LAYER_NAME, NCS_LAYER_INVALID_PARAMETER, NCS_PIPE_CREATE_FAILED, NCS_FILE_MKDIR_EXISTS, NCS_FILE_MKDIR_PATH_NOT_FOUND, NCS_ECW_READ_CANCELLED, NCS_JP2_GEODATA_READ_ERROR, NCS_JP2_GEODATA_WRITE_ERROR, NCS_JP2_GEODATA_NOT_GEOREFERENCED, NCS_PROGRESSIVE_VIEW_TOO_LARGE, NCS_GDT_SET_DATUM_SHIFTS_ERROR, NCS_GDT_GET_DATUM_SHIFTS_ERROR, NCS_PROJECTION_STRING_TOO_LONG, NCS_OTDF_FILE_VERSION_NOT_SUPPORTED, NCS_INSUFFICIENT_PRIVILEGE, NCS_INSUFFICENT_FILESYSTEM_SPACE, NCS_INVALID_WMS_SERVICE, NCS_NON_MATCHED_TEMPORAL_EXTENT, NCS_UNSUPPORTED_FILE_TYPE_OR_VERSION, NCS_NO_VALUE, NCS_SCALEHINT_OUT_OF_RANGE, NCS_MAX_ERROR_NUMBER };
  /**
   * This initializer runs only after every constant above has been built, so it leaves their
   * numbers untouched and just resets the counter to 0 afterwards. While the constants are being
   * built, the field starts at the int default of 0 before the NCS_SUCCESS constructor overwrites
   * it. Moving this line above the constants would still compile, but the reset would then run
   * first and have no effect on numbering.
   */
  private static int swigNext = 0;
  /**
   * Set once in the constructor. This is the code that swigToEnum compares against and that
   * swigValue returns.
   */
  private final int swigValue;
  /**
   * The constant's name exactly as declared, which toString returns.
   */
  private final String swigName;
}
