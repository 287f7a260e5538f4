/*
 * Stand-in for the native decoder library behind com.cyrerix.ncs.api (libNCSEcw_java).
 * The real library is not available, so this JNI library implements the natives of
 * NCSEcw_javaJNI itself: JPEG 2000 files are decoded through OpenJPEG, ECW files are refused.
 * This header holds what the stand-in's source files share.
 */
#ifndef NCS_STUB_H
#define NCS_STUB_H

#include <jni.h>
#include "com_cyrerix_ncs_api_NCSEcw_javaJNI.h" /* made by javac -h; checks the signatures */
#include <stdint.h>
#include <stddef.h>
#include <stdbool.h>
#include <pthread.h>

#define JF(ret, name) JNIEXPORT ret JNICALL Java_com_cyrerix_ncs_api_NCSEcw_1javaJNI_##name
#define SELF JNIEnv *env, jclass cls, jlong jself, jobject jself_
#define P(type, p) ((type *)(intptr_t)(p))
#define J(p) ((jlong)(intptr_t)(p))

/* The error numbers follow NCSError's declaration order, NCS_SUCCESS being 0. */
#define NCS_ERRORS \
  X(NCS_SUCCESS) X(NCS_QUEUE_NODE_CREATE_FAILED) X(NCS_FILE_OPEN_FAILED) X(NCS_FILE_LIMIT_REACHED) \
  X(NCS_FILE_SIZE_LIMIT_REACHED) X(NCS_FILE_NO_MEMORY) X(NCS_CLIENT_LIMIT_REACHED) \
  X(NCS_DUPLICATE_OPEN) X(NCS_PACKET_REQUEST_NYI) X(NCS_PACKET_TYPE_ILLEGAL) \
  X(NCS_DESTROY_CLIENT_DANGLING_REQUESTS) X(NCS_UNKNOWN_CLIENT_UID) X(NCS_COULDNT_CREATE_CLIENT) \
  X(NCS_NET_COULDNT_RESOLVE_HOST) X(NCS_NET_COULDNT_CONNECT) X(NCS_NET_RECV_TIMEOUT) \
  X(NCS_NET_HEADER_SEND_FAILURE) X(NCS_NET_HEADER_RECV_FAILURE) X(NCS_NET_PACKET_SEND_FAILURE) \
  X(NCS_NET_PACKET_RECV_FAILURE) X(NCS_NET_401_UNAUTHORISED) X(NCS_NET_403_FORBIDDEN) \
  X(NCS_NET_404_NOT_FOUND) X(NCS_NET_407_PROXYAUTH) X(NCS_NET_UNEXPECTED_RESPONSE) \
  X(NCS_NET_BAD_RESPONSE) X(NCS_NET_ALREADY_CONNECTED) X(NCS_INVALID_CONNECTION) \
  X(NCS_WINSOCK_FAILURE) X(NCS_SYMBOL_ERROR) X(NCS_OPEN_DB_ERROR) X(NCS_DB_QUERY_FAILED) \
  X(NCS_DB_SQL_ERROR) X(NCS_GET_LAYER_FAILED) X(NCS_DB_NOT_OPEN) X(NCS_QT_TYPE_UNSUPPORTED) \
  X(NCS_PREF_INVALID_USER_KEY) X(NCS_PREF_INVALID_MACHINE_KEY) X(NCS_REGKEY_OPENEX_FAILED) \
  X(NCS_REGQUERY_VALUE_FAILED) X(NCS_INVALID_REG_TYPE) X(NCS_INVALID_ARGUMENTS) X(NCS_ECW_ERROR) \
  X(NCS_SERVER_ERROR) X(NCS_UNKNOWN_ERROR) X(NCS_EXTENT_ERROR) X(NCS_COULDNT_ALLOC_MEMORY) \
  X(NCS_INVALID_PARAMETER) X(NCS_FILEIO_ERROR) X(NCS_COULDNT_OPEN_COMPRESSION) \
  X(NCS_COULDNT_PERFORM_COMPRESSION) X(NCS_GENERATED_TOO_MANY_OUTPUT_LINES) \
  X(NCS_USER_CANCELLED_COMPRESSION) X(NCS_COULDNT_READ_INPUT_LINE) X(NCS_INPUT_SIZE_EXCEEDED) \
  X(NCS_MISMATCH_PARAMETER_COMPRESSION) X(NCS_REGION_OUTSIDE_FILE) X(NCS_NO_SUPERSAMPLE) \
  X(NCS_ZERO_SIZE) X(NCS_TOO_MANY_BANDS) X(NCS_INVALID_BAND_NR) X(NCS_INPUT_SIZE_TOO_SMALL) \
  X(NCS_INCOMPATIBLE_PROTOCOL_VERSION) X(NCS_WININET_FAILURE) X(NCS_COULDNT_LOAD_WININET) \
  X(NCS_FILE_INVALID_SETVIEW) X(NCS_FILE_NOT_OPEN) X(NCS_JNI_REFRESH_NOT_IMPLEMENTED) \
  X(NCS_INCOMPATIBLE_COORDINATE_SYSTEMS) X(NCS_INCOMPATIBLE_COORDINATE_DATUM) \
  X(NCS_INCOMPATIBLE_COORDINATE_PROJECTION) X(NCS_INCOMPATIBLE_COORDINATE_UNITS) \
  X(NCS_COORDINATE_CANNOT_BE_TRANSFORMED) X(NCS_GDT_ERROR) X(NCS_NET_PACKET_RECV_ZERO_LENGTH) \
  X(NCS_UNSUPPORTEDLANGUAGE) X(NCS_CONNECTION_LOST) X(NCS_COORD_CONVERT_ERROR) \
  X(NCS_METABASE_OPEN_FAILED) X(NCS_METABASE_GET_FAILED) X(NCS_NET_HEADER_SEND_TIMEOUT) \
  X(NCS_JNI_ERROR) X(NCS_DB_INVALID_NAME) X(NCS_SYMBOL_COULDNT_RESOLVE_HOST) \
  X(NCS_INVALID_ERROR_ENUM) X(NCS_FILE_EOF) X(NCS_FILE_NOT_FOUND) X(NCS_FILE_INVALID) \
  X(NCS_FILE_SEEK_ERROR) X(NCS_FILE_NO_PERMISSIONS) X(NCS_FILE_OPEN_ERROR) X(NCS_FILE_CLOSE_ERROR) \
  X(NCS_FILE_IO_ERROR) X(NCS_SET_EXTENTS_ERROR) X(NCS_FILE_PROJECTION_MISMATCH) \
  X(NCS_GDT_UNKNOWN_PROJECTION) X(NCS_GDT_UNKNOWN_DATUM) X(NCS_GDT_USER_SERVER_FAILED) \
  X(NCS_GDT_REMOTE_PATH_DISABLED) X(NCS_GDT_BAD_TRANSFORM_MODE) X(NCS_GDT_TRANSFORM_OUT_OF_BOUNDS) \
  X(NCS_LAYER_DUPLICATE_LAYER_NAME) X(NCS_LAYER_INVALID_PARAMETER) X(NCS_PIPE_CREATE_FAILED) \
  X(NCS_FILE_MKDIR_EXISTS) X(NCS_FILE_MKDIR_PATH_NOT_FOUND) X(NCS_ECW_READ_CANCELLED) \
  X(NCS_JP2_GEODATA_READ_ERROR) X(NCS_JP2_GEODATA_WRITE_ERROR) X(NCS_JP2_GEODATA_NOT_GEOREFERENCED) \
  X(NCS_PROGRESSIVE_VIEW_TOO_LARGE) X(NCS_GDT_SET_DATUM_SHIFTS_ERROR) \
  X(NCS_GDT_GET_DATUM_SHIFTS_ERROR) X(NCS_PROJECTION_STRING_TOO_LONG) \
  X(NCS_OTDF_FILE_VERSION_NOT_SUPPORTED) X(NCS_INSUFFICIENT_PRIVILEGE) \
  X(NCS_INSUFFICENT_FILESYSTEM_SPACE) X(NCS_INVALID_WMS_SERVICE) X(NCS_NON_MATCHED_TEMPORAL_EXTENT) \
  X(NCS_UNSUPPORTED_FILE_TYPE_OR_VERSION) X(NCS_NO_VALUE) X(NCS_SCALEHINT_OUT_OF_RANGE) \
  X(NCS_MAX_ERROR_NUMBER)

enum NCSErrorCode {
#define X(n) n,
  NCS_ERRORS
#undef X
};

enum { CT_UINT8, CT_UINT16, CT_UINT32, CT_UINT64, CT_INT8, CT_INT16, CT_INT32, CT_INT64,
       CT_IEEE4, CT_IEEE8, CT_NUMVALUES };
enum { FILE_UNKNOWN, FILE_ECW, FILE_JP2 };
enum { CS_NONE, CS_GREYSCALE, CS_YUV, CS_MULTIBAND, CS_sRGB, CS_YCbCr };
enum { UNITS_INVALID, UNITS_METERS, UNITS_DEGREES, UNITS_FEET, UNITS_UNKNOWN };
enum { PROJ_EPSG, PROJ_ERMAPPER };
enum { RESAMPLE_NEAREST, RESAMPLE_BILINEAR };

typedef struct { int number; char *message; char *location; } CError;

typedef struct { size_t size, capacity, elem; unsigned char *data; } Vec;

typedef struct { uint32_t Width, Height; } ViewSize;
typedef struct { double TLX, TLY, BRX, BRY; } WorldRect;
typedef struct { uint32_t TLX, TLY, BRX, BRY; } ImageRect;

typedef struct { short bitDepth; bool isSigned; char *description; } BandInfo;

typedef struct {
  uint32_t sizeX, sizeY, nBands;
  int cellUnits, colorSpace, cellType, epsg;
  double incX, incY, originX, originY, rotation;
  char *datum, *projection;
  BandInfo *bands;
  short formatVersion, cellBitDepth;
  int64_t compressionDate;
  float actualRate;
  uint32_t targetRate;
} FileInfo;

typedef struct { float min, max; Vec buckets; } Histogram;
typedef struct { float mode, min, max, mean, median, stddev; Histogram hist; } BandStats;
typedef struct { uint32_t nBands; BandStats *bands; } FileStats;

typedef struct {
  char *classification, *acquisitionDate, *sensorName, *software, *author, *copyright,
       *company, *email, *address, *telephone;
} Metadata;

typedef struct {
  double values[12];
  Vec lineNum, lineDen, sampNum, sampDen;
} RPCData;

typedef struct { uint32_t id; uint64_t length, offset; char *path; } Box;
typedef struct { int count; Box *boxes; } Boxes;

typedef struct {
  Vec bands;
  ImageRect image;
  WorldRect world;
  ViewSize size;
  uint32_t blocksAvailable, blocksAtSetView, blocks;
} CurrentView;

typedef struct { uint64_t decoder, encoder, ecw, jp2; } MemCounts;

/* ncs_objects.c */
jlong ncs_error(int number, const char *location, const char *fmt, ...);
#define NCS_OK(loc) ncs_error(NCS_SUCCESS, loc, NULL)
char *ncs_strdup(const char *s);
char *ncs_jstr(JNIEnv *env, jstring s);
void ncs_setstr(char **dst, const char *s);
void vec_init(Vec *v, size_t elem);
void vec_free(Vec *v);
void vec_copy(Vec *dst, const Vec *src);
bool vec_push(Vec *v, const void *x);
bool vec_null(JNIEnv *env, const void *p);
void fileinfo_clear(FileInfo *f);
void fileinfo_set_bands(FileInfo *f, uint32_t n);
void fileinfo_copy(FileInfo *dst, const FileInfo *src);
void stats_init(FileStats *s, uint32_t nBands, const int *buckets);
void view_free(CurrentView *v);
void view_copy(CurrentView *dst, const CurrentView *src);
void mem_add(uint64_t *counter, int64_t delta);
extern uint64_t g_decoderBytes, g_jp2Bytes;

/* ncs_config.c */
typedef struct {
  bool textureDithering, ecwpCacheEnabled, ecwpSecureURL, resilient;
  uint32_t maxCacheMB, purgeTimeoutMS, maxProgressiveView, ecwpCacheMB, jp2MaxStreams,
           ecwp3MaxDownloads, ecwp3MaxBlocks, ecwp3MinBlocks, ecwp3TimeoutMS, waitTimeMS,
           refreshTimeMS;
  int projectionFormat;
  char *ecwpCacheLocation, *userAgent;
} Config;
Config config_get(void);
void purge_unused_files(void);

#endif
