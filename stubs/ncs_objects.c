/*
 * Stand-in for the native decoder library behind com.cyrerix.ncs.api (libNCSEcw_java).
 * This file: the native lists, CError, the enum constants, and the plain value objects
 * (view size, rectangles, file and band info, metadata, RPC data, statistics, boxes,
 * current views and memory counters).
 */
#include "ncs_stub.h"

#include <errno.h>
#include <math.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static const char *error_names[] = {
#define X(n) #n,
  NCS_ERRORS
#undef X
};

static void throw_java(JNIEnv *env, const char *cls, const char *msg) {
  jclass c = (*env)->FindClass(env, cls);
  if (c) (*env)->ThrowNew(env, c, msg);
}

bool vec_null(JNIEnv *env, const void *p) {
  if (p) return false;
  throw_java(env, "java/lang/NullPointerException", "null native object");
  return true;
}

char *ncs_strdup(const char *s) {
  if (!s) return NULL;
  size_t n = strlen(s) + 1;
  char *d = malloc(n);
  if (d) memcpy(d, s, n);
  return d;
}

void ncs_setstr(char **dst, const char *s) {
  char *copy = ncs_strdup(s);
  free(*dst);
  *dst = copy;
}

char *ncs_jstr(JNIEnv *env, jstring s) {
  if (!s) return NULL;
  const char *c = (*env)->GetStringUTFChars(env, s, NULL);
  char *d = ncs_strdup(c);
  (*env)->ReleaseStringUTFChars(env, s, c);
  return d;
}

static void set_jstr(JNIEnv *env, char **dst, jstring s) {
  free(*dst);
  *dst = ncs_jstr(env, s);
}

static jstring to_jstr(JNIEnv *env, const char *s) {
  return (*env)->NewStringUTF(env, s ? s : "");
}

/* ---------------------------------------------------------------- memory counters */

uint64_t g_decoderBytes, g_jp2Bytes;

void mem_add(uint64_t *counter, int64_t delta) {
  __atomic_add_fetch(counter, (uint64_t)delta, __ATOMIC_SEQ_CST);
}

static void mem_counts(MemCounts *m) {
  m->decoder = __atomic_load_n(&g_decoderBytes, __ATOMIC_SEQ_CST);
  m->jp2 = __atomic_load_n(&g_jp2Bytes, __ATOMIC_SEQ_CST);
  m->encoder = 0;
  m->ecw = 0;
}

/* ---------------------------------------------------------------- vectors */

void vec_init(Vec *v, size_t elem) {
  v->size = v->capacity = 0;
  v->elem = elem;
  v->data = NULL;
}

void vec_free(Vec *v) {
  free(v->data);
  vec_init(v, v->elem);
}

static bool vec_reserve(Vec *v, size_t n) {
  if (n <= v->capacity) return true;
  unsigned char *d = realloc(v->data, n * v->elem);
  if (!d) return false;
  v->data = d;
  v->capacity = n;
  return true;
}

void vec_copy(Vec *dst, const Vec *src) {
  dst->size = 0;
  dst->elem = src->elem;
  if (!vec_reserve(dst, src->size)) return;
  if (src->size) memcpy(dst->data, src->data, src->size * src->elem);
  dst->size = src->size;
}

static bool vec_insert(Vec *v, size_t i, const void *x) {
  if (v->size == v->capacity && !vec_reserve(v, v->capacity ? v->capacity * 2 : 4)) return false;
  memmove(v->data + (i + 1) * v->elem, v->data + i * v->elem, (v->size - i) * v->elem);
  memcpy(v->data + i * v->elem, x, v->elem);
  v->size++;
  return true;
}

bool vec_push(Vec *v, const void *x) {
  return vec_insert(v, v->size, x);
}

static void vec_erase(Vec *v, size_t from, size_t to) {
  memmove(v->data + from * v->elem, v->data + to * v->elem, (v->size - to) * v->elem);
  v->size -= to - from;
}

/* An index outside 0..limit-1 throws IndexOutOfBoundsException. */
static bool vec_index(JNIEnv *env, const Vec *v, jint i, size_t limit) {
  if (i >= 0 && (size_t)i < limit) return true;
  char msg[64];
  snprintf(msg, sizeof msg, "Index: %d, Size: %zu", (int)i, v->size);
  throw_java(env, "java/lang/IndexOutOfBoundsException", msg);
  return false;
}

static bool vec_oom(JNIEnv *env, bool ok) {
  if (!ok) throw_java(env, "java/lang/OutOfMemoryError", "native vector");
  return ok;
}

static bool u32_in(JNIEnv *env, jlong x, uint32_t *out) {
  (void)env;
  *out = (uint32_t)x;
  return true;
}
static jlong u32_out(JNIEnv *env, uint32_t x) { (void)env; return (jlong)x; }
static bool dbl_in(JNIEnv *env, jdouble x, double *out) { (void)env; *out = x; return true; }
static jdouble dbl_out(JNIEnv *env, double x) { (void)env; return x; }

/* Unsigned 64-bit values travel as BigInteger, through their decimal text. */
static bool u64_in(JNIEnv *env, jobject big, uint64_t *out) {
  if (!big) {
    throw_java(env, "java/lang/NullPointerException", "BigInteger null");
    return false;
  }
  jclass c = (*env)->GetObjectClass(env, big);
  jstring s = (*env)->CallObjectMethod(env, big, (*env)->GetMethodID(env, c, "toString", "()Ljava/lang/String;"));
  char *text = ncs_jstr(env, s);
  char *end = NULL;
  errno = 0;
  unsigned long long v = text && text[0] != '-' ? strtoull(text, &end, 10) : 0;
  bool ok = text && text[0] != '-' && errno == 0 && end && *end == 0;
  free(text);
  if (!ok) {
    throw_java(env, "java/lang/IllegalArgumentException", "value outside 0..18446744073709551615");
    return false;
  }
  *out = v;
  return true;
}

static jobject u64_out(JNIEnv *env, uint64_t x) {
  char text[32];
  snprintf(text, sizeof text, "%llu", (unsigned long long)x);
  jclass c = (*env)->FindClass(env, "java/math/BigInteger");
  return (*env)->NewObject(env, c, (*env)->GetMethodID(env, c, "<init>", "(Ljava/lang/String;)V"),
                           (*env)->NewStringUTF(env, text));
}

#define VECTOR(Name, ctype, jtype, IN, OUT) \
  JF(jlong, new_1##Name##_1_1SWIG_10)(JNIEnv *env, jclass cls) { \
    Vec *v = malloc(sizeof *v); \
    if (v) vec_init(v, sizeof(ctype)); \
    return J(v); \
  } \
  JF(jlong, new_1##Name##_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong other, jobject other_) { \
    if (vec_null(env, P(Vec, other))) return 0; \
    Vec *v = malloc(sizeof *v); \
    vec_init(v, sizeof(ctype)); \
    vec_copy(v, P(Vec, other)); \
    return J(v); \
  } \
  JF(jlong, new_1##Name##_1_1SWIG_12)(JNIEnv *env, jclass cls, jint n, jtype value) { \
    ctype x; \
    if (n < 0) { throw_java(env, "java/lang/IllegalArgumentException", "count must be positive"); return 0; } \
    if (!IN(env, value, &x)) return 0; \
    Vec *v = malloc(sizeof *v); \
    vec_init(v, sizeof(ctype)); \
    for (jint i = 0; i < n; i++) \
      if (!vec_oom(env, vec_push(v, &x))) break; \
    return J(v); \
  } \
  JF(jlong, Name##_1capacity)(SELF) { return (jlong)P(Vec, jself)->capacity; } \
  JF(void, Name##_1reserve)(SELF, jlong n) { vec_oom(env, vec_reserve(P(Vec, jself), (size_t)n)); } \
  JF(jboolean, Name##_1isEmpty)(SELF) { return P(Vec, jself)->size == 0; } \
  JF(void, Name##_1clear)(SELF) { P(Vec, jself)->size = 0; } \
  JF(jint, Name##_1doSize)(SELF) { return (jint)P(Vec, jself)->size; } \
  JF(void, Name##_1doAdd_1_1SWIG_10)(SELF, jtype value) { \
    ctype x; \
    if (IN(env, value, &x)) vec_oom(env, vec_push(P(Vec, jself), &x)); \
  } \
  JF(void, Name##_1doAdd_1_1SWIG_11)(SELF, jint i, jtype value) { \
    Vec *v = P(Vec, jself); \
    ctype x; \
    if (vec_index(env, v, i, v->size + 1) && IN(env, value, &x)) vec_oom(env, vec_insert(v, (size_t)i, &x)); \
  } \
  JF(jtype, Name##_1doRemove)(SELF, jint i) { \
    Vec *v = P(Vec, jself); \
    if (!vec_index(env, v, i, v->size)) return (jtype)0; \
    ctype x = ((ctype *)v->data)[i]; \
    vec_erase(v, (size_t)i, (size_t)i + 1); \
    return OUT(env, x); \
  } \
  JF(jtype, Name##_1doGet)(SELF, jint i) { \
    Vec *v = P(Vec, jself); \
    return vec_index(env, v, i, v->size) ? OUT(env, ((ctype *)v->data)[i]) : (jtype)0; \
  } \
  JF(jtype, Name##_1doSet)(SELF, jint i, jtype value) { \
    Vec *v = P(Vec, jself); \
    ctype x; \
    if (!vec_index(env, v, i, v->size) || !IN(env, value, &x)) return (jtype)0; \
    ctype old = ((ctype *)v->data)[i]; \
    ((ctype *)v->data)[i] = x; \
    return OUT(env, old); \
  } \
  JF(void, Name##_1doRemoveRange)(SELF, jint from, jint to) { \
    Vec *v = P(Vec, jself); \
    if (vec_index(env, v, from, v->size + 1) && vec_index(env, v, to, v->size + 1) && \
        vec_index(env, v, from, (size_t)to + 1)) \
      vec_erase(v, (size_t)from, (size_t)to); \
  } \
  JF(void, delete_1##Name)(JNIEnv *env, jclass cls, jlong p) { \
    if (P(Vec, p)) vec_free(P(Vec, p)); \
    free(P(Vec, p)); \
  }

VECTOR(UInt32Vector, uint32_t, jlong, u32_in, u32_out)
VECTOR(DoubleVector, double, jdouble, dbl_in, dbl_out)
VECTOR(UInt64Vector, uint64_t, jobject, u64_in, u64_out)

/* ---------------------------------------------------------------- enum constants */

#define CONST(name, value) JF(jint, name##_1get)(JNIEnv *env, jclass cls) { return value; }
CONST(NCSCT_1UINT8, CT_UINT8)
CONST(NCSCT_1UINT16, CT_UINT16)
CONST(NCSCT_1UINT32, CT_UINT32)
CONST(NCSCT_1UINT64, CT_UINT64)
CONST(NCSCT_1INT8, CT_INT8)
CONST(NCSCT_1INT16, CT_INT16)
CONST(NCSCT_1INT32, CT_INT32)
CONST(NCSCT_1INT64, CT_INT64)
CONST(NCSCT_1IEEE4, CT_IEEE4)
CONST(NCSCT_1IEEE8, CT_IEEE8)
CONST(NCSCT_1NUMVALUES, CT_NUMVALUES)
CONST(NCS_1FILE_1UNKNOWN, FILE_UNKNOWN)
CONST(NCS_1FILE_1ECW, FILE_ECW)
CONST(NCS_1FILE_1JP2, FILE_JP2)
CONST(NCS_1SUCCESS, NCS_SUCCESS)
CONST(NCS_1PROJECTION_1EPSG_1FORMAT, PROJ_EPSG)
CONST(NCS_1PROJECTION_1ERMAPPER_1FORMAT, PROJ_ERMAPPER)
CONST(NCSCS_1NONE, CS_NONE)
CONST(NCSCS_1GREYSCALE, CS_GREYSCALE)
CONST(NCSCS_1YUV, CS_YUV)
CONST(NCSCS_1MULTIBAND, CS_MULTIBAND)
CONST(NCSCS_1sRGB, CS_sRGB)
CONST(NCSCS_1YCbCr, CS_YCbCr)
CONST(ECW_1CELL_1UNITS_1INVALID, UNITS_INVALID)
CONST(ECW_1CELL_1UNITS_1METERS, UNITS_METERS)
CONST(ECW_1CELL_1UNITS_1DEGREES, UNITS_DEGREES)
CONST(ECW_1CELL_1UNITS_1FEET, UNITS_FEET)
CONST(ECW_1CELL_1UNITS_1UNKNOWN, UNITS_UNKNOWN)
CONST(NCS_1RESAMPLE_1NEAREST_1NEIGHBOUR_1INTERPOLATION, RESAMPLE_NEAREST)
CONST(NCS_1RESAMPLE_1BILINEAR_1INTERPOLATION, RESAMPLE_BILINEAR)

/* ---------------------------------------------------------------- CError */

static CError *error_new(int number, const char *message, const char *location) {
  CError *e = calloc(1, sizeof *e);
  if (!e) return NULL;
  e->number = number;
  e->message = ncs_strdup(message);
  e->location = ncs_strdup(location);
  return e;
}

jlong ncs_error(int number, const char *location, const char *fmt, ...) {
  char message[1024] = "";
  if (fmt) {
    va_list ap;
    va_start(ap, fmt);
    vsnprintf(message, sizeof message, fmt, ap);
    va_end(ap);
  }
  return J(error_new(number, fmt ? message : NULL, location));
}

JF(jlong, new_1CError_1_1SWIG_10)(JNIEnv *env, jclass cls) { return J(error_new(NCS_SUCCESS, NULL, NULL)); }

JF(jlong, new_1CError_1_1SWIG_11)(JNIEnv *env, jclass cls, jint n) { return J(error_new(n, NULL, NULL)); }

JF(jlong, new_1CError_1_1SWIG_12)(JNIEnv *env, jclass cls, jint n, jstring msg) {
  CError *e = error_new(n, NULL, NULL);
  e->message = ncs_jstr(env, msg);
  return J(e);
}

JF(jlong, new_1CError_1_1SWIG_13)(JNIEnv *env, jclass cls, jint n, jstring msg, jstring loc) {
  CError *e = error_new(n, NULL, NULL);
  e->message = ncs_jstr(env, msg);
  e->location = ncs_jstr(env, loc);
  return J(e);
}

JF(void, delete_1CError)(JNIEnv *env, jclass cls, jlong p) {
  CError *e = P(CError, p);
  if (!e) return;
  free(e->message);
  free(e->location);
  free(e);
}

JF(void, CError_1Set_1_1SWIG_10)(SELF, jint n, jstring msg) {
  CError *e = P(CError, jself);
  e->number = n;
  set_jstr(env, &e->message, msg);
  ncs_setstr(&e->location, NULL);
}

JF(void, CError_1Set_1_1SWIG_11)(SELF, jint n, jstring msg, jstring loc) {
  CError *e = P(CError, jself);
  e->number = n;
  set_jstr(env, &e->message, msg);
  set_jstr(env, &e->location, loc);
}

JF(jstring, CError_1GetErrorMessageReport)(SELF) {
  CError *e = P(CError, jself);
  char report[1400], name[48];
  size_t count = sizeof error_names / sizeof error_names[0];
  if (e->number >= 0 && (size_t)e->number < count) snprintf(name, sizeof name, "%s", error_names[e->number]);
  else snprintf(name, sizeof name, "Unknown error %d", e->number);
  int n = snprintf(report, sizeof report, "%s (%d)", name, e->number);
  if (e->message && *e->message && n < (int)sizeof report)
    n += snprintf(report + n, sizeof report - n, ": %s", e->message);
  if (e->location && *e->location && n < (int)sizeof report)
    snprintf(report + n, sizeof report - n, " [at %s]", e->location);
  return to_jstr(env, report);
}

JF(jint, CError_1GetErrorNumber)(SELF) { return P(CError, jself)->number; }
JF(jstring, CError_1GetErrorLocation)(SELF) { return to_jstr(env, P(CError, jself)->location); }
JF(jboolean, CError_1Success)(SELF) { return P(CError, jself)->number == NCS_SUCCESS; }

/* ---------------------------------------------------------------- plain structs */

#define FIELD(Type, ctype, Field, jtype) \
  JF(void, Type##_1##Field##_1set)(SELF, jtype value) { P(ctype, jself)->Field = value; } \
  JF(jtype, Type##_1##Field##_1get)(SELF) { return (jtype)P(ctype, jself)->Field; }
#define PLAIN(Type, ctype) \
  JF(jlong, new_1##Type)(JNIEnv *env, jclass cls) { return J(calloc(1, sizeof(ctype))); } \
  JF(void, delete_1##Type)(JNIEnv *env, jclass cls, jlong p) { free(P(ctype, p)); }

PLAIN(NCSViewSize, ViewSize)
FIELD(NCSViewSize, ViewSize, Width, jlong)
FIELD(NCSViewSize, ViewSize, Height, jlong)
PLAIN(NCSWorldCoordinatesRect, WorldRect)
FIELD(NCSWorldCoordinatesRect, WorldRect, TLX, jdouble)
FIELD(NCSWorldCoordinatesRect, WorldRect, TLY, jdouble)
FIELD(NCSWorldCoordinatesRect, WorldRect, BRX, jdouble)
FIELD(NCSWorldCoordinatesRect, WorldRect, BRY, jdouble)
PLAIN(NCSImageCoordinatesRect, ImageRect)
FIELD(NCSImageCoordinatesRect, ImageRect, TLX, jlong)
FIELD(NCSImageCoordinatesRect, ImageRect, TLY, jlong)
FIELD(NCSImageCoordinatesRect, ImageRect, BRX, jlong)
FIELD(NCSImageCoordinatesRect, ImageRect, BRY, jlong)

/* Getter and setter of a member, for the classes whose accessors are named Get and Set. */
#define ACCESS(Type, ctype, Name, member, jtype) \
  JF(jtype, Type##_1Get##Name)(SELF) { return (jtype)P(ctype, jself)->member; } \
  JF(void, Type##_1Set##Name)(SELF, jtype value) { P(ctype, jself)->member = value; }
#define STRING(Type, ctype, Name, member) \
  JF(jstring, Type##_1Get##Name)(SELF) { return to_jstr(env, P(ctype, jself)->member); } \
  JF(void, Type##_1Set##Name)(SELF, jstring value) { set_jstr(env, &P(ctype, jself)->member, value); }

/* ---------------------------------------------------------------- CFileBandInfo */

static void bandinfo_copy(BandInfo *dst, const BandInfo *src) {
  dst->bitDepth = src->bitDepth;
  dst->isSigned = src->isSigned;
  ncs_setstr(&dst->description, src->description);
}

JF(jlong, new_1CFileBandInfo_1_1SWIG_10)(JNIEnv *env, jclass cls) { return J(calloc(1, sizeof(BandInfo))); }

JF(jlong, new_1CFileBandInfo_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong other, jobject other_) {
  if (vec_null(env, P(BandInfo, other))) return 0;
  BandInfo *b = calloc(1, sizeof *b);
  bandinfo_copy(b, P(BandInfo, other));
  return J(b);
}

JF(void, delete_1CFileBandInfo)(JNIEnv *env, jclass cls, jlong p) {
  if (P(BandInfo, p)) free(P(BandInfo, p)->description);
  free(P(BandInfo, p));
}

ACCESS(CFileBandInfo, BandInfo, BitDepth, bitDepth, jshort)
ACCESS(CFileBandInfo, BandInfo, Signed, isSigned, jboolean)
STRING(CFileBandInfo, BandInfo, Description, description)

/* ---------------------------------------------------------------- CFileInfo */

void fileinfo_set_bands(FileInfo *f, uint32_t n) {
  for (uint32_t i = n; i < f->nBands; i++) free(f->bands[i].description);
  BandInfo *b = realloc(f->bands, (n ? n : 1) * sizeof *b);
  if (!b) return;
  for (uint32_t i = f->nBands; i < n; i++) memset(&b[i], 0, sizeof b[i]);
  f->bands = b;
  f->nBands = n;
}

void fileinfo_clear(FileInfo *f) {
  fileinfo_set_bands(f, 0);
  free(f->bands);
  free(f->datum);
  free(f->projection);
  memset(f, 0, sizeof *f);
}

void fileinfo_copy(FileInfo *dst, const FileInfo *src) {
  fileinfo_clear(dst);
  *dst = *src;
  dst->bands = NULL;
  dst->nBands = 0;
  dst->datum = ncs_strdup(src->datum);
  dst->projection = ncs_strdup(src->projection);
  fileinfo_set_bands(dst, src->nBands);
  for (uint32_t i = 0; i < src->nBands; i++) bandinfo_copy(&dst->bands[i], &src->bands[i]);
}

JF(jlong, new_1CFileInfo_1_1SWIG_10)(JNIEnv *env, jclass cls) {
  FileInfo *f = calloc(1, sizeof *f);
  f->incX = f->incY = 1;
  f->cellUnits = UNITS_UNKNOWN;
  return J(f);
}

JF(jlong, new_1CFileInfo_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong other, jobject other_) {
  if (vec_null(env, P(FileInfo, other))) return 0;
  FileInfo *f = calloc(1, sizeof *f);
  fileinfo_copy(f, P(FileInfo, other));
  return J(f);
}

JF(void, delete_1CFileInfo)(JNIEnv *env, jclass cls, jlong p) {
  if (P(FileInfo, p)) fileinfo_clear(P(FileInfo, p));
  free(P(FileInfo, p));
}

ACCESS(CFileInfo, FileInfo, SizeX, sizeX, jlong)
ACCESS(CFileInfo, FileInfo, SizeY, sizeY, jlong)
ACCESS(CFileInfo, FileInfo, CellSizeUnitType, cellUnits, jint)
ACCESS(CFileInfo, FileInfo, CellIncrementX, incX, jdouble)
ACCESS(CFileInfo, FileInfo, CellIncrementY, incY, jdouble)
ACCESS(CFileInfo, FileInfo, OriginX, originX, jdouble)
ACCESS(CFileInfo, FileInfo, OriginY, originY, jdouble)
STRING(CFileInfo, FileInfo, Datum, datum)
STRING(CFileInfo, FileInfo, Projection, projection)
ACCESS(CFileInfo, FileInfo, EPSG, epsg, jint)
ACCESS(CFileInfo, FileInfo, RotationDegrees, rotation, jdouble)
ACCESS(CFileInfo, FileInfo, ColorSpace, colorSpace, jint)
ACCESS(CFileInfo, FileInfo, CellType, cellType, jint)
ACCESS(CFileInfo, FileInfo, FormatVersion, formatVersion, jshort)
ACCESS(CFileInfo, FileInfo, CellBitDepth, cellBitDepth, jshort)
ACCESS(CFileInfo, FileInfo, TargetCompressionRate, targetRate, jlong)

JF(jlong, CFileInfo_1GetNumberOfBands)(SELF) { return P(FileInfo, jself)->nBands; }
JF(void, CFileInfo_1SetNumberOfBands)(SELF, jlong n) { fileinfo_set_bands(P(FileInfo, jself), (uint32_t)n); }
JF(jlong, CFileInfo_1GetCompressionDate)(SELF) { return P(FileInfo, jself)->compressionDate; }
JF(jfloat, CFileInfo_1GetActualCompressionRate)(SELF) { return P(FileInfo, jself)->actualRate; }

static jlong band_info(FileInfo *f, jlong band, BandInfo *b, bool get) {
  if (!b) return ncs_error(NCS_INVALID_PARAMETER, "CFileInfo", "no band info given");
  if (band < 0 || (uint64_t)band >= f->nBands)
    return ncs_error(NCS_INVALID_BAND_NR, "CFileInfo", "band %lld of %u", (long long)band, f->nBands);
  if (get) bandinfo_copy(b, &f->bands[band]);
  else bandinfo_copy(&f->bands[band], b);
  return NCS_OK("CFileInfo");
}

JF(jlong, CFileInfo_1GetBandInfo)(SELF, jlong band, jlong info, jobject info_) {
  return band_info(P(FileInfo, jself), band, P(BandInfo, info), true);
}

JF(jlong, CFileInfo_1SetBandInfo)(SELF, jlong band, jlong info, jobject info_) {
  return band_info(P(FileInfo, jself), band, P(BandInfo, info), false);
}

/* Image corners are inclusive pixel indices; world corners are the outer corners of those pixels. */
static uint32_t to_pixel(double v) {
  return v <= 0 ? 0 : v >= 4294967295.0 ? UINT32_MAX : (uint32_t)v;
}

JF(jlong, CFileInfo_1GetImageCoordinatesFromWorldCoordinates)(SELF, jlong w, jobject w_) {
  FileInfo *f = P(FileInfo, jself);
  WorldRect *r = P(WorldRect, w);
  if (vec_null(env, r)) return 0;
  ImageRect *i = calloc(1, sizeof *i);
  const double eps = 1e-6;
  i->TLX = to_pixel(floor((r->TLX - f->originX) / f->incX + eps));
  i->TLY = to_pixel(floor((r->TLY - f->originY) / f->incY + eps));
  i->BRX = to_pixel(ceil((r->BRX - f->originX) / f->incX - eps) - 1);
  i->BRY = to_pixel(ceil((r->BRY - f->originY) / f->incY - eps) - 1);
  return J(i);
}

JF(jlong, CFileInfo_1GetWorldCoordinatesFromImageCoordinates)(SELF, jlong im, jobject im_) {
  FileInfo *f = P(FileInfo, jself);
  ImageRect *r = P(ImageRect, im);
  if (vec_null(env, r)) return 0;
  WorldRect *w = calloc(1, sizeof *w);
  w->TLX = f->originX + r->TLX * f->incX;
  w->TLY = f->originY + r->TLY * f->incY;
  w->BRX = f->originX + (r->BRX + 1.0) * f->incX;
  w->BRY = f->originY + (r->BRY + 1.0) * f->incY;
  return J(w);
}

/* ---------------------------------------------------------------- CFileMetadata */

#define METADATA_FIELDS(M) \
  M(Classification, classification) M(AcquisitionDate, acquisitionDate) \
  M(AcquisitionSensorName, sensorName) M(CompressionSoftware, software) M(Author, author) \
  M(Copyright, copyright) M(Company, company) M(Email, email) M(Address, address) \
  M(Telephone, telephone)

static void metadata_clear(Metadata *m) {
#define M(Name, member) free(m->member);
  METADATA_FIELDS(M)
#undef M
  memset(m, 0, sizeof *m);
}

JF(jlong, new_1CFileMetadata_1_1SWIG_10)(JNIEnv *env, jclass cls) { return J(calloc(1, sizeof(Metadata))); }

JF(jlong, new_1CFileMetadata_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong other, jobject other_) {
  Metadata *o = P(Metadata, other);
  if (vec_null(env, o)) return 0;
  Metadata *m = calloc(1, sizeof *m);
#define M(Name, member) m->member = ncs_strdup(o->member);
  METADATA_FIELDS(M)
#undef M
  return J(m);
}

JF(void, delete_1CFileMetadata)(JNIEnv *env, jclass cls, jlong p) {
  if (P(Metadata, p)) metadata_clear(P(Metadata, p));
  free(P(Metadata, p));
}

#define M(Name, member) STRING(CFileMetadata, Metadata, Name, member)
METADATA_FIELDS(M)
#undef M

/* ---------------------------------------------------------------- CFileRPCData */

static void rpc_init(RPCData *r) {
  memset(r->values, 0, sizeof r->values);
  vec_init(&r->lineNum, sizeof(double));
  vec_init(&r->lineDen, sizeof(double));
  vec_init(&r->sampNum, sizeof(double));
  vec_init(&r->sampDen, sizeof(double));
}

JF(jlong, new_1CFileRPCData_1_1SWIG_10)(JNIEnv *env, jclass cls) {
  RPCData *r = malloc(sizeof *r);
  rpc_init(r);
  return J(r);
}

JF(jlong, new_1CFileRPCData_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong other, jobject other_) {
  RPCData *o = P(RPCData, other);
  if (vec_null(env, o)) return 0;
  RPCData *r = malloc(sizeof *r);
  rpc_init(r);
  memcpy(r->values, o->values, sizeof r->values);
  vec_copy(&r->lineNum, &o->lineNum);
  vec_copy(&r->lineDen, &o->lineDen);
  vec_copy(&r->sampNum, &o->sampNum);
  vec_copy(&r->sampDen, &o->sampDen);
  return J(r);
}

JF(void, delete_1CFileRPCData)(JNIEnv *env, jclass cls, jlong p) {
  RPCData *r = P(RPCData, p);
  if (r) {
    vec_free(&r->lineNum);
    vec_free(&r->lineDen);
    vec_free(&r->sampNum);
    vec_free(&r->sampDen);
  }
  free(r);
}

ACCESS(CFileRPCData, RPCData, ErrorBias, values[0], jdouble)
ACCESS(CFileRPCData, RPCData, ErrorRandom, values[1], jdouble)
ACCESS(CFileRPCData, RPCData, LineOffset, values[2], jdouble)
ACCESS(CFileRPCData, RPCData, SampleOffset, values[3], jdouble)
ACCESS(CFileRPCData, RPCData, GeodeticLatitudeOffset, values[4], jdouble)
ACCESS(CFileRPCData, RPCData, GeodeticLongitudeOffset, values[5], jdouble)
ACCESS(CFileRPCData, RPCData, GeodeticHeightOffset, values[6], jdouble)
ACCESS(CFileRPCData, RPCData, LineScale, values[7], jdouble)
ACCESS(CFileRPCData, RPCData, SampleScale, values[8], jdouble)
ACCESS(CFileRPCData, RPCData, GeodeticLatitudeScale, values[9], jdouble)
ACCESS(CFileRPCData, RPCData, GeodeticLongitudeScale, values[10], jdouble)
ACCESS(CFileRPCData, RPCData, GeodeticHeightScale, values[11], jdouble)

#define COEFFICIENTS(Name, member) \
  JF(void, CFileRPCData_1Get##Name##Coefficients)(SELF, jlong v, jobject v_) { \
    if (!vec_null(env, P(Vec, v))) vec_copy(P(Vec, v), &P(RPCData, jself)->member); \
  } \
  JF(void, CFileRPCData_1Set##Name##Coefficients)(SELF, jlong v, jobject v_) { \
    if (!vec_null(env, P(Vec, v))) vec_copy(&P(RPCData, jself)->member, P(Vec, v)); \
  }
COEFFICIENTS(LineNumerator, lineNum)
COEFFICIENTS(LineDenominator, lineDen)
COEFFICIENTS(SampleNumerator, sampNum)
COEFFICIENTS(SampleDenominator, sampDen)

/* ---------------------------------------------------------------- statistics */

static void histogram_copy(Histogram *dst, const Histogram *src) {
  dst->min = src->min;
  dst->max = src->max;
  vec_copy(&dst->buckets, &src->buckets);
}

JF(jlong, new_1CBandHistogram)(JNIEnv *env, jclass cls) {
  Histogram *h = calloc(1, sizeof *h);
  vec_init(&h->buckets, sizeof(uint64_t));
  return J(h);
}

JF(void, delete_1CBandHistogram)(JNIEnv *env, jclass cls, jlong p) {
  if (P(Histogram, p)) vec_free(&P(Histogram, p)->buckets);
  free(P(Histogram, p));
}

ACCESS(CBandHistogram, Histogram, MinimumValue, min, jfloat)
ACCESS(CBandHistogram, Histogram, MaximumValue, max, jfloat)

JF(void, CBandHistogram_1GetBucketValues)(SELF, jlong v, jobject v_) {
  if (!vec_null(env, P(Vec, v))) vec_copy(P(Vec, v), &P(Histogram, jself)->buckets);
}

JF(void, CBandHistogram_1SetBucketValues)(SELF, jlong v, jobject v_) {
  if (!vec_null(env, P(Vec, v))) vec_copy(&P(Histogram, jself)->buckets, P(Vec, v));
}

static void bandstats_init(BandStats *b) {
  memset(b, 0, sizeof *b);
  vec_init(&b->hist.buckets, sizeof(uint64_t));
}


static void bandstats_copy(BandStats *dst, const BandStats *src) {
  Histogram keep = dst->hist;
  *dst = *src;
  dst->hist = keep;
  histogram_copy(&dst->hist, &src->hist);
}

JF(jlong, new_1CBandStatistics)(JNIEnv *env, jclass cls) {
  BandStats *b = malloc(sizeof *b);
  bandstats_init(b);
  return J(b);
}

JF(void, delete_1CBandStatistics)(JNIEnv *env, jclass cls, jlong p) {
  if (P(BandStats, p)) vec_free(&P(BandStats, p)->hist.buckets);
  free(P(BandStats, p));
}

ACCESS(CBandStatistics, BandStats, ModeValue, mode, jfloat)
ACCESS(CBandStatistics, BandStats, MinimumValue, min, jfloat)
ACCESS(CBandStatistics, BandStats, MaximumValue, max, jfloat)
ACCESS(CBandStatistics, BandStats, MeanValue, mean, jfloat)
ACCESS(CBandStatistics, BandStats, MedianValue, median, jfloat)
ACCESS(CBandStatistics, BandStats, StandardDeviationValue, stddev, jfloat)

JF(jlong, CBandStatistics_1GetHistogram)(SELF, jlong h, jobject h_) {
  if (!P(Histogram, h)) return ncs_error(NCS_INVALID_PARAMETER, "CBandStatistics", "no histogram given");
  histogram_copy(P(Histogram, h), &P(BandStats, jself)->hist);
  return NCS_OK("CBandStatistics");
}

JF(jlong, CBandStatistics_1SetHistogram)(SELF, jlong h, jobject h_) {
  if (!P(Histogram, h)) return ncs_error(NCS_INVALID_PARAMETER, "CBandStatistics", "no histogram given");
  histogram_copy(&P(BandStats, jself)->hist, P(Histogram, h));
  return NCS_OK("CBandStatistics");
}

static void stats_free(FileStats *s) {
  for (uint32_t i = 0; i < s->nBands; i++) vec_free(&s->bands[i].hist.buckets);
  free(s->bands);
  s->bands = NULL;
  s->nBands = 0;
}

/* Makes nBands bands, the histogram of band i with buckets[i] buckets (none without a count). */
void stats_init(FileStats *s, uint32_t nBands, const int *buckets) {
  stats_free(s);
  s->bands = calloc(nBands ? nBands : 1, sizeof *s->bands);
  s->nBands = nBands;
  for (uint32_t i = 0; i < nBands; i++) {
    bandstats_init(&s->bands[i]);
    uint64_t zero = 0;
    for (int k = 0; buckets && k < buckets[i]; k++) vec_push(&s->bands[i].hist.buckets, &zero);
  }
}

static void filestats_copy(FileStats *dst, const FileStats *src) {
  stats_init(dst, src->nBands, NULL);
  for (uint32_t i = 0; i < src->nBands; i++) bandstats_copy(&dst->bands[i], &src->bands[i]);
}

JF(jlong, new_1CFileStatistics_1_1SWIG_10)(JNIEnv *env, jclass cls) { return J(calloc(1, sizeof(FileStats))); }

JF(jlong, new_1CFileStatistics_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong other, jobject other_) {
  if (vec_null(env, P(FileStats, other))) return 0;
  FileStats *s = calloc(1, sizeof *s);
  filestats_copy(s, P(FileStats, other));
  return J(s);
}

JF(void, delete_1CFileStatistics)(JNIEnv *env, jclass cls, jlong p) {
  if (P(FileStats, p)) stats_free(P(FileStats, p));
  free(P(FileStats, p));
}

JF(jlong, CFileStatistics_1Init)(SELF, jint nBands, jintArray buckets) {
  if (nBands < 0) return ncs_error(NCS_INVALID_PARAMETER, "CFileStatistics", "band count %d", (int)nBands);
  if (!buckets || (*env)->GetArrayLength(env, buckets) != nBands)
    return ncs_error(NCS_INVALID_PARAMETER, "CFileStatistics", "one bucket count is needed for each of the %d bands", (int)nBands);
  jint *counts = (*env)->GetIntArrayElements(env, buckets, NULL);
  for (jint i = 0; i < nBands; i++)
    if (counts[i] < 0) {
      (*env)->ReleaseIntArrayElements(env, buckets, counts, JNI_ABORT);
      return ncs_error(NCS_INVALID_PARAMETER, "CFileStatistics", "bucket count %d", (int)counts[i]);
    }
  stats_init(P(FileStats, jself), (uint32_t)nBands, counts);
  (*env)->ReleaseIntArrayElements(env, buckets, counts, JNI_ABORT);
  return NCS_OK("CFileStatistics");
}

static jlong band_stats(FileStats *s, jlong band, BandStats *b, bool get) {
  if (!b) return ncs_error(NCS_INVALID_PARAMETER, "CFileStatistics", "no band statistics given");
  if (band < 0 || (uint64_t)band >= s->nBands)
    return ncs_error(NCS_INVALID_BAND_NR, "CFileStatistics", "band %lld of %u", (long long)band, s->nBands);
  if (get) bandstats_copy(b, &s->bands[band]);
  else bandstats_copy(&s->bands[band], b);
  return NCS_OK("CFileStatistics");
}

JF(jlong, CFileStatistics_1GetBandStatistics)(SELF, jlong band, jlong b, jobject b_) {
  return band_stats(P(FileStats, jself), band, P(BandStats, b), true);
}

JF(jlong, CFileStatistics_1SetBandStatistics)(SELF, jlong band, jlong b, jobject b_) {
  return band_stats(P(FileStats, jself), band, P(BandStats, b), false);
}

JF(jlong, CFileStatistics_1GetNumberOfBands)(SELF) { return P(FileStats, jself)->nBands; }

/* ---------------------------------------------------------------- boxes */

JF(jlong, new_1CBox)(JNIEnv *env, jclass cls) { return J(calloc(1, sizeof(Box))); }

JF(void, delete_1CBox)(JNIEnv *env, jclass cls, jlong p) {
  if (P(Box, p)) free(P(Box, p)->path);
  free(P(Box, p));
}

JF(jint, CBox_1GetId)(SELF) { return (jint)P(Box, jself)->id; }
JF(jlong, CBox_1GetLength)(SELF) { return (jlong)P(Box, jself)->length; }

/* A box keeps where its contents lie in the file, and reads them when asked. */
JF(jlong, CBox_1GetData)(SELF, jbyteArray data) {
  Box *b = P(Box, jself);
  if (!data || (uint64_t)(*env)->GetArrayLength(env, data) < b->length)
    return ncs_error(NCS_INVALID_PARAMETER, "CBox", "the array must hold %llu bytes", (unsigned long long)b->length);
  if (!b->length) return NCS_OK("CBox");
  FILE *f = b->path ? fopen(b->path, "rb") : NULL;
  unsigned char *buf = malloc(b->length);
  bool ok = f && buf && fseeko(f, (off_t)b->offset, SEEK_SET) == 0 && fread(buf, 1, b->length, f) == b->length;
  if (f) fclose(f);
  if (ok) (*env)->SetByteArrayRegion(env, data, 0, (jsize)b->length, (const jbyte *)buf);
  free(buf);
  return ok ? NCS_OK("CBox") : ncs_error(NCS_FILE_IO_ERROR, "CBox", "cannot read the box from %s", b->path ? b->path : "(no file)");
}

JF(jlong, new_1CBoxes)(JNIEnv *env, jclass cls) { return J(calloc(1, sizeof(Boxes))); }

JF(void, delete_1CBoxes)(JNIEnv *env, jclass cls, jlong p) {
  Boxes *b = P(Boxes, p);
  for (int i = 0; b && i < b->count; i++) free(b->boxes[i].path);
  if (b) free(b->boxes);
  free(b);
}

JF(jlong, CBoxes_1GetBox)(SELF, jint i, jlong box, jobject box_) {
  Boxes *b = P(Boxes, jself);
  Box *out = P(Box, box);
  if (!out) return ncs_error(NCS_INVALID_PARAMETER, "CBoxes", "no box given");
  if (i < 0 || i >= b->count) return ncs_error(NCS_INVALID_PARAMETER, "CBoxes", "box %d of %d", (int)i, b->count);
  free(out->path);
  *out = b->boxes[i];
  out->path = ncs_strdup(b->boxes[i].path);
  return NCS_OK("CBoxes");
}

JF(jint, CBoxes_1GetNumberOfBoxes)(SELF) { return P(Boxes, jself)->count; }

/* ---------------------------------------------------------------- CCurrentView */

void view_free(CurrentView *v) {
  vec_free(&v->bands);
}

void view_copy(CurrentView *dst, const CurrentView *src) {
  Vec keep = dst->bands;
  *dst = *src;
  dst->bands = keep;
  vec_copy(&dst->bands, &src->bands);
}

JF(jlong, new_1CCurrentView_1_1SWIG_10)(JNIEnv *env, jclass cls) {
  CurrentView *v = calloc(1, sizeof *v);
  vec_init(&v->bands, sizeof(uint32_t));
  return J(v);
}

JF(jlong, new_1CCurrentView_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong other, jobject other_) {
  if (vec_null(env, P(CurrentView, other))) return 0;
  CurrentView *v = calloc(1, sizeof *v);
  vec_init(&v->bands, sizeof(uint32_t));
  view_copy(v, P(CurrentView, other));
  return J(v);
}

JF(void, delete_1CCurrentView)(JNIEnv *env, jclass cls, jlong p) {
  if (P(CurrentView, p)) view_free(P(CurrentView, p));
  free(P(CurrentView, p));
}

/* The getters hand back owned copies. */
JF(jlong, CCurrentView_1GetBandlist)(SELF) {
  Vec *v = malloc(sizeof *v);
  vec_init(v, sizeof(uint32_t));
  vec_copy(v, &P(CurrentView, jself)->bands);
  return J(v);
}

#define VIEW_COPY(Name, ctype, member) \
  JF(jlong, CCurrentView_1Get##Name)(SELF) { \
    ctype *r = malloc(sizeof *r); \
    *r = P(CurrentView, jself)->member; \
    return J(r); \
  }
VIEW_COPY(ImageCoordinates, ImageRect, image)
VIEW_COPY(WorldCoordinates, WorldRect, world)
VIEW_COPY(Size, ViewSize, size)

JF(jlong, CCurrentView_1GetBlocksAvailable)(SELF) { return P(CurrentView, jself)->blocksAvailable; }
JF(jlong, CCurrentView_1GetBlocksAvailableAtSetView)(SELF) { return P(CurrentView, jself)->blocksAtSetView; }
JF(jlong, CCurrentView_1GetBlocks)(SELF) { return P(CurrentView, jself)->blocks; }

/* ---------------------------------------------------------------- CMemoryCounters */

JF(jlong, new_1CMemoryCounters_1_1SWIG_10)(JNIEnv *env, jclass cls) {
  MemCounts *m = malloc(sizeof *m);
  mem_counts(m);
  return J(m);
}

JF(jlong, new_1CMemoryCounters_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong other, jobject other_) {
  if (vec_null(env, P(MemCounts, other))) return 0;
  MemCounts *m = malloc(sizeof *m);
  *m = *P(MemCounts, other);
  return J(m);
}

JF(void, delete_1CMemoryCounters)(JNIEnv *env, jclass cls, jlong p) { free(P(MemCounts, p)); }

JF(jlong, CMemoryCounters_1GetAllBytes)(SELF) {
  MemCounts *m = P(MemCounts, jself);
  return (jlong)(m->decoder + m->encoder + m->ecw + m->jp2);
}
JF(jlong, CMemoryCounters_1GetDecoderBufferBytes)(SELF) { return (jlong)P(MemCounts, jself)->decoder; }
JF(jlong, CMemoryCounters_1GetEncoderBufferBytes)(SELF) { return (jlong)P(MemCounts, jself)->encoder; }
JF(jlong, CMemoryCounters_1GetECWStructureBytes)(SELF) { return (jlong)P(MemCounts, jself)->ecw; }
JF(jlong, CMemoryCounters_1GetJP2StructureBytes)(SELF) { return (jlong)P(MemCounts, jself)->jp2; }
