/*
 * Stand-in for the native decoder library behind com.cyrerix.ncs.api (libNCSEcw_java).
 * This file: CConfig, the process-wide settings. Each has its default written below; the
 * decoders read the ones the stand-in has a use for (resilient decoding, the largest
 * progressive view, the default wait and refresh times).
 */
#include "ncs_stub.h"

#include <stdlib.h>
#include <string.h>

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static Config config = {
  .textureDithering = true,
  .ecwpCacheEnabled = false,
  .ecwpSecureURL = false,
  .resilient = true,
  .maxCacheMB = 1024,
  .purgeTimeoutMS = 30000,
  .maxProgressiveView = 4000,
  .ecwpCacheMB = 1024,
  .jp2MaxStreams = 1024,
  .ecwp3MaxDownloads = 4,
  .ecwp3MaxBlocks = 1000,
  .ecwp3MinBlocks = 100,
  .ecwp3TimeoutMS = 30000,
  .waitTimeMS = 10000,
  .refreshTimeMS = 500,
  .projectionFormat = PROJ_EPSG,
  .ecwpCacheLocation = NULL,
  .userAgent = NULL,
};

typedef struct { int epsg; char *projection, *datum; } Mapping;
static Mapping *mappings;
static size_t nMappings;

Config config_get(void) {
  pthread_mutex_lock(&lock);
  Config c = config;
  pthread_mutex_unlock(&lock);
  c.ecwpCacheLocation = c.userAgent = NULL;
  return c;
}

#define SETTING(Name, member, jtype, ctype) \
  JF(jtype, CConfig_1Get##Name)(JNIEnv *env, jclass cls) { \
    pthread_mutex_lock(&lock); \
    jtype v = (jtype)config.member; \
    pthread_mutex_unlock(&lock); \
    return v; \
  } \
  JF(void, CConfig_1Set##Name)(JNIEnv *env, jclass cls, jtype v) { \
    pthread_mutex_lock(&lock); \
    config.member = (ctype)v; \
    pthread_mutex_unlock(&lock); \
  }

SETTING(ECWTextureDitheringEnabled, textureDithering, jboolean, bool)
SETTING(MaximumCacheSizeMB, maxCacheMB, jlong, uint32_t)
SETTING(UnusedFilePurgeTimeoutMS, purgeTimeoutMS, jlong, uint32_t)
SETTING(MaximumProgressiveViewSize, maxProgressiveView, jlong, uint32_t)
SETTING(ECWPCacheEnabled, ecwpCacheEnabled, jboolean, bool)
SETTING(ECWPCacheSizeMB, ecwpCacheMB, jlong, uint32_t)
SETTING(ECWPCacheSecureURL, ecwpSecureURL, jboolean, bool)
SETTING(JP2MaxFileStreams, jp2MaxStreams, jlong, uint32_t)
SETTING(ResilientDecoding, resilient, jboolean, bool)
SETTING(ECWP3MaxConcurrentDownloads, ecwp3MaxDownloads, jlong, uint32_t)
SETTING(ECWP3MaxBlocksPerDownload, ecwp3MaxBlocks, jlong, uint32_t)
SETTING(ECWP3MinBlocksPerDownload, ecwp3MinBlocks, jlong, uint32_t)
SETTING(ECWP3ClientConnectionTimeoutMS, ecwp3TimeoutMS, jlong, uint32_t)
SETTING(ProjectionFormat, projectionFormat, jint, int)
SETTING(DefaultWaitTimeMS, waitTimeMS, jlong, uint32_t)
SETTING(DefaultRefreshTimeMS, refreshTimeMS, jlong, uint32_t)

/* No ECWP connection is ever made here, so its cache holds nothing. */
JF(jlong, CConfig_1GetECWPCacheCurrentSizeMB)(JNIEnv *env, jclass cls) { return 0; }

static jstring get_string(JNIEnv *env, char **member, const char *fallback) {
  pthread_mutex_lock(&lock);
  jstring s = (*env)->NewStringUTF(env, *member ? *member : fallback);
  pthread_mutex_unlock(&lock);
  return s;
}

static void set_string(JNIEnv *env, char **member, jstring value) {
  const char *c = value ? (*env)->GetStringUTFChars(env, value, NULL) : NULL;
  pthread_mutex_lock(&lock);
  ncs_setstr(member, c);
  pthread_mutex_unlock(&lock);
  if (c) (*env)->ReleaseStringUTFChars(env, value, c);
}

JF(jstring, CConfig_1GetECWPCacheLocation)(JNIEnv *env, jclass cls) {
  return get_string(env, &config.ecwpCacheLocation, "");
}
JF(void, CConfig_1SetECWPCacheLocation)(JNIEnv *env, jclass cls, jstring v) {
  set_string(env, &config.ecwpCacheLocation, v);
}
JF(jstring, CConfig_1GetECWPClientUserAgent)(JNIEnv *env, jclass cls) {
  return get_string(env, &config.userAgent, "NCSEcw_java stand-in");
}
JF(void, CConfig_1SetECWPClientUserAgent)(JNIEnv *env, jclass cls, jstring v) {
  set_string(env, &config.userAgent, v);
}

JF(void, CConfig_1PurgeUnusedMemory)(JNIEnv *env, jclass cls) { purge_unused_files(); }

/* Keeps the mapping from an EPSG code to a projection and datum, replacing an earlier one. */
JF(jlong, CConfig_1SetCustomEPSGToGDTMapping)(JNIEnv *env, jclass cls, jint epsg, jstring projection, jstring datum) {
  const char *p = projection ? (*env)->GetStringUTFChars(env, projection, NULL) : NULL;
  const char *d = datum ? (*env)->GetStringUTFChars(env, datum, NULL) : NULL;
  jlong result;
  if (epsg <= 0 || !p || !*p || !d || !*d) {
    result = ncs_error(NCS_INVALID_PARAMETER, "CConfig::SetCustomEPSGToGDTMapping",
                       "an EPSG code above 0, a projection and a datum are needed");
  } else {
    pthread_mutex_lock(&lock);
    size_t i = 0;
    while (i < nMappings && mappings[i].epsg != epsg) i++;
    Mapping *m = i < nMappings ? mappings : realloc(mappings, (nMappings + 1) * sizeof *m);
    if (m) {
      mappings = m;
      if (i == nMappings) memset(&m[nMappings++], 0, sizeof *m);
      m[i].epsg = epsg;
      ncs_setstr(&m[i].projection, p);
      ncs_setstr(&m[i].datum, d);
    }
    pthread_mutex_unlock(&lock);
    result = m ? NCS_OK("CConfig::SetCustomEPSGToGDTMapping")
               : ncs_error(NCS_COULDNT_ALLOC_MEMORY, "CConfig::SetCustomEPSGToGDTMapping", NULL);
  }
  if (p) (*env)->ReleaseStringUTFChars(env, projection, p);
  if (d) (*env)->ReleaseStringUTFChars(env, datum, d);
  return result;
}
