/*
 * Stand-in for the native decoder library behind com.cyrerix.ncs.api (libNCSEcw_java).
 * This file: the decoders. JPEG 2000 files (JP2 or a bare codestream) are opened and decoded
 * tile by tile through OpenJPEG; ECW files are refused, since no package here decodes them.
 * The parsed file structure is kept per file and shared; decoded pixels belong to a decoder.
 * Progressive decoders decode their view's tiles on a background thread and call the Java
 * RefreshUpdate override back through NCSEcw_javaJNI's SwigDirector_ methods.
 */
#include "ncs_stub.h"

#include <ctype.h>
#include <math.h>
#include <openjpeg.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <sys/stat.h>
#include <time.h>

/* ---------------------------------------------------------------- the parsed file structure */

typedef struct { uint32_t prec, sgnd, alpha; } Comp;

typedef struct FileEntry {
  struct FileEntry *next;
  char *path;
  int users;
  OPJ_CODEC_FORMAT format;
  uint32_t x0, y0, width, height, nComps;
  Comp *comps;
  uint32_t tx0, ty0, tdx, tdy, tw, th;
  Box *boxes;
  int nBoxes;
  char *comment;
  int colourSpace;                   /* from the JP2 colour specification, -1 without one */
  uint32_t opacity;                  /* the channels the JP2 channel definition marks as opacity */
  FileInfo info;
  uint64_t bytes;
  off_t size;
  time_t mtime;
} FileEntry;

static pthread_mutex_t files_lock = PTHREAD_MUTEX_INITIALIZER;
static FileEntry *files;

static void quiet(const char *msg, void *data) { (void)msg; (void)data; }

static void keep_message(const char *msg, void *data) {
  if (data && !*(char *)data) snprintf(data, 256, "%s", msg);
  size_t n = data ? strlen(data) : 0;
  if (n && ((char *)data)[n - 1] == '\n') ((char *)data)[n - 1] = 0;
}

/* Opens a codec on the file and reads its main header; the caller destroys all three. */
static bool opj_begin(const char *path, OPJ_CODEC_FORMAT format, bool strict, char *message,
                      opj_stream_t **stream, opj_codec_t **codec, opj_image_t **image) {
  *image = NULL;
  *codec = NULL;
  *stream = opj_stream_create_default_file_stream(path, OPJ_TRUE);
  if (!*stream) return false;
  *codec = opj_create_decompress(format);
  opj_dparameters_t params;
  opj_set_default_decoder_parameters(&params);
  opj_set_info_handler(*codec, quiet, NULL);
  opj_set_warning_handler(*codec, quiet, NULL);
  opj_set_error_handler(*codec, keep_message, message);
  return opj_setup_decoder(*codec, &params) && opj_decoder_set_strict_mode(*codec, strict) &&
         opj_read_header(*stream, *codec, image);
}

static void opj_end(opj_stream_t *stream, opj_codec_t *codec, opj_image_t *image) {
  if (image) opj_image_destroy(image);
  if (codec) opj_destroy_codec(codec);
  if (stream) opj_stream_destroy(stream);
}

static uint64_t read_be(const unsigned char *p, int n) {
  uint64_t v = 0;
  for (int i = 0; i < n; i++) v = v << 8 | p[i];
  return v;
}

/* The colour specification (colr) and channel definition (cdef) in the JP2 header box. */
static void read_header_box(FileEntry *e, FILE *f, uint64_t offset, uint64_t length) {
  unsigned char *h = length < (1 << 20) ? malloc(length) : NULL;
  if (!h || fseeko(f, (off_t)offset, SEEK_SET) != 0 || fread(h, 1, length, f) != length) {
    free(h);
    return;
  }
  for (uint64_t pos = 0; pos + 8 <= length;) {
    uint64_t size = read_be(h + pos, 4), type = read_be(h + pos + 4, 4);
    if (size < 8 || pos + size > length) break;
    const unsigned char *c = h + pos + 8;
    if (type == 0x636F6C72 && size >= 15 && c[0] == 1 && e->colourSpace < 0) { /* colr, enumerated */
      uint64_t cs = read_be(c + 3, 4);
      e->colourSpace = cs == 16 ? CS_sRGB : cs == 17 ? CS_GREYSCALE : cs == 18 ? CS_YCbCr : CS_MULTIBAND;
    }
    if (type == 0x63646566 && size >= 10) /* cdef */
      for (uint64_t i = 0, n = read_be(c, 2); i < n && 8 + 2 + 6 * (i + 1) <= size; i++) {
        uint64_t channel = read_be(c + 2 + 6 * i, 2), kind = read_be(c + 4 + 6 * i, 2);
        if ((kind == 1 || kind == 2) && channel < 32) e->opacity |= 1u << channel;
      }
    pos += size;
  }
  free(h);
}

/* The top-level boxes of a JP2 file, in file order. Returns the codestream's offset. */
static uint64_t read_boxes(FileEntry *e, FILE *f) {
  uint64_t pos = 0, codestream = 0;
  unsigned char h[16];
  while (pos < (uint64_t)e->size && fseeko(f, (off_t)pos, SEEK_SET) == 0 && fread(h, 1, 8, f) == 8) {
    uint64_t length = read_be(h, 4), header = 8;
    if (length == 1) {
      if (fread(h + 8, 1, 8, f) != 8) break;
      length = read_be(h + 8, 8);
      header = 16;
    } else if (length == 0) {
      length = (uint64_t)e->size - pos;
    }
    if (length < header || pos + length > (uint64_t)e->size) length = (uint64_t)e->size - pos;
    Box *b = realloc(e->boxes, (e->nBoxes + 1) * sizeof *b);
    if (!b) break;
    e->boxes = b;
    b[e->nBoxes].id = (uint32_t)read_be(h + 4, 4);
    b[e->nBoxes].offset = pos + header;
    b[e->nBoxes].length = length > header ? length - header : 0;
    b[e->nBoxes].path = NULL;
    if (b[e->nBoxes].id == 0x6A703263 && !codestream) codestream = pos + header; /* jp2c */
    if (b[e->nBoxes].id == 0x6A703268) read_header_box(e, f, pos + header, b[e->nBoxes].length); /* jp2h */
    e->nBoxes++;
    pos += length;
  }
  return codestream;
}

/* The comment (COM) marker segments of the codestream's main header. */
static void read_comment(FileEntry *e, FILE *f, uint64_t codestream) {
  unsigned char m[4];
  if (fseeko(f, (off_t)codestream + 2, SEEK_SET) != 0) return;
  while (fread(m, 1, 4, f) == 4 && m[0] == 0xFF && m[1] != 0x90 && m[1] != 0x93) {
    size_t length = (size_t)read_be(m + 2, 2);
    if (length < 2) break;
    if (m[1] == 0x64 && length > 4) { /* COM: Rcom, then the text */
      char *text = calloc(1, length);
      if (text && fread(text, 1, length - 2, f) == length - 2 && !e->comment) {
        memmove(text, text + 2, length - 4);
        text[length - 4] = 0;
        e->comment = text;
        return;
      }
      free(text);
      return;
    }
    if (fseeko(f, (off_t)length - 2, SEEK_CUR) != 0) break;
  }
}

/* Replaces the extension of path (or appends one). */
static char *sidecar(const char *path, const char *ext) {
  const char *dot = strrchr(path, '.'), *slash = strrchr(path, '/');
  size_t stem = dot && (!slash || dot > slash) ? (size_t)(dot - path) : strlen(path);
  char *s = malloc(stem + strlen(ext) + 2);
  if (s) sprintf(s, "%.*s.%s", (int)stem, path, ext);
  return s;
}

static FILE *open_sidecar(const char *path, const char *upper, const char *lower) {
  char *name = sidecar(path, upper);
  FILE *f = name ? fopen(name, "r") : NULL;
  free(name);
  if (f) return f;
  name = sidecar(path, lower);
  f = name ? fopen(name, "r") : NULL;
  free(name);
  return f;
}

/* A world file beside the image places it; else it is described as raw. */
static void georeference(FileEntry *e) {
  FileInfo *i = &e->info;
  i->originX = i->originY = i->rotation = 0;
  i->incX = i->incY = 1;
  i->epsg = 0;
  i->cellUnits = UNITS_UNKNOWN;
  ncs_setstr(&i->datum, "RAW");
  ncs_setstr(&i->projection, "RAW");
  FILE *f = open_sidecar(e->path, "j2w", "J2W");
  if (!f) f = open_sidecar(e->path, "wld", "WLD");
  if (!f) return;
  double a, d, b, ey, c, fy;
  if (fscanf(f, "%lf %lf %lf %lf %lf %lf", &a, &d, &b, &ey, &c, &fy) == 6) {
    i->incX = a;
    i->incY = ey;
    i->originX = c - a / 2;
    i->originY = fy - ey / 2;
    i->rotation = atan2(d, a) * 180 / M_PI;
  }
  fclose(f);
}

static const char *band_name(int colorSpace, uint32_t band, const Comp *c) {
  static const char *rgb[] = {"Red", "Green", "Blue"}, *ycc[] = {"Y", "Cb", "Cr"};
  if (c->alpha) return "Alpha";
  if (colorSpace == CS_sRGB && band < 3) return rgb[band];
  if (colorSpace == CS_YCbCr && band < 3) return ycc[band];
  if (colorSpace == CS_GREYSCALE && band == 0) return "Grey";
  return NULL;
}

static void describe(FileEntry *e, opj_image_t *image) {
  FileInfo *i = &e->info;
  i->sizeX = e->width;
  i->sizeY = e->height;
  if (e->colourSpace >= 0) i->colorSpace = e->colourSpace;
  else switch (image->color_space) {
    case OPJ_CLRSPC_SRGB: i->colorSpace = CS_sRGB; break;
    case OPJ_CLRSPC_GRAY: i->colorSpace = CS_GREYSCALE; break;
    case OPJ_CLRSPC_SYCC: i->colorSpace = CS_YCbCr; break;
    default: i->colorSpace = CS_MULTIBAND;
  }
  fileinfo_set_bands(i, e->nComps);
  uint32_t prec = 0;
  bool sgnd = false;
  uint64_t raw = 0;
  for (uint32_t b = 0; b < e->nComps; b++) {
    Comp *c = &e->comps[b];
    prec = c->prec > prec ? c->prec : prec;
    sgnd = sgnd || c->sgnd;
    raw += (uint64_t)e->width * e->height * ((c->prec + 7) / 8);
    i->bands[b].bitDepth = (short)c->prec;
    i->bands[b].isSigned = c->sgnd;
    const char *name = band_name(i->colorSpace, b, c);
    char other[32];
    snprintf(other, sizeof other, "Band %u", b + 1);
    ncs_setstr(&i->bands[b].description, name ? name : other);
  }
  int width = prec <= 8 ? 0 : prec <= 16 ? 1 : 2;
  i->cellType = (sgnd ? CT_INT8 : CT_UINT8) + width;
  i->cellBitDepth = (short)prec;
  i->formatVersion = 1;
  i->compressionDate = (int64_t)e->mtime;
  i->actualRate = e->size ? (float)((double)raw / (double)e->size) : 0;
  i->targetRate = 0;
  georeference(e);
}

static void entry_free(FileEntry *e) {
  mem_add(&g_jp2Bytes, -(int64_t)e->bytes);
  fileinfo_clear(&e->info);
  free(e->boxes);
  free(e->comment);
  free(e->comps);
  free(e->path);
  free(e);
}

static jlong entry_open(const char *path, FileEntry **out) {
  static const unsigned char jp2[12] = {0, 0, 0, 0x0C, 0x6A, 0x50, 0x20, 0x20, 0x0D, 0x0A, 0x87, 0x0A};
  static const unsigned char j2k[4] = {0xFF, 0x4F, 0xFF, 0x51};
  struct stat st;
  *out = NULL;
  if (!path || stat(path, &st) != 0) return ncs_error(NCS_FILE_NOT_FOUND, "Open", "%s: no such file", path ? path : "(null)");
  const char *dot = strrchr(path, '.');
  if (dot && strcasecmp(dot, ".ecw") == 0)
    return ncs_error(NCS_UNSUPPORTED_FILE_TYPE_OR_VERSION, "Open",
                     "%s: ECW decoding is not available in this stand-in, which decodes JPEG 2000 only", path);
  if (!S_ISREG(st.st_mode)) return ncs_error(NCS_FILE_INVALID, "Open", "%s is not a file", path);
  pthread_mutex_lock(&files_lock);
  for (FileEntry *e = files; e; e = e->next)
    if (!strcmp(e->path, path) && e->size == st.st_size && e->mtime == st.st_mtime) {
      e->users++;
      *out = e;
      break;
    }
  pthread_mutex_unlock(&files_lock);
  if (*out) return NCS_OK("Open");

  FILE *f = fopen(path, "rb");
  if (!f) return ncs_error(NCS_FILE_OPEN_ERROR, "Open", "%s cannot be read", path);
  unsigned char magic[12] = {0};
  size_t n = fread(magic, 1, sizeof magic, f);
  OPJ_CODEC_FORMAT format = n == 12 && !memcmp(magic, jp2, 12) ? OPJ_CODEC_JP2
                          : n >= 4 && !memcmp(magic, j2k, 4) ? OPJ_CODEC_J2K : OPJ_CODEC_UNKNOWN;
  if (format == OPJ_CODEC_UNKNOWN) {
    fclose(f);
    return ncs_error(NCS_FILE_INVALID, "Open", "%s is not a JPEG 2000 image", path);
  }
  FileEntry *e = calloc(1, sizeof *e);
  e->path = ncs_strdup(path);
  e->format = format;
  e->size = st.st_size;
  e->mtime = st.st_mtime;
  e->colourSpace = -1;
  read_comment(e, f, format == OPJ_CODEC_JP2 ? read_boxes(e, f) : 0);
  fclose(f);

  char message[256] = "";
  opj_stream_t *stream;
  opj_codec_t *codec;
  opj_image_t *image;
  bool ok = opj_begin(path, format, !config_get().resilient, message, &stream, &codec, &image) &&
            image->numcomps > 0 && image->x1 > image->x0 && image->y1 > image->y0;
  if (ok) {
    e->x0 = image->x0;
    e->y0 = image->y0;
    e->width = image->x1 - image->x0;
    e->height = image->y1 - image->y0;
    e->nComps = image->numcomps;
    e->comps = calloc(e->nComps, sizeof *e->comps);
    for (uint32_t c = 0; c < e->nComps; c++)
      e->comps[c] = (Comp){image->comps[c].prec, image->comps[c].sgnd, image->comps[c].alpha || (c < 32 && e->opacity >> c & 1)};
    opj_codestream_info_v2_t *info = opj_get_cstr_info(codec);
    e->tx0 = info->tx0;
    e->ty0 = info->ty0;
    e->tdx = info->tdx;
    e->tdy = info->tdy;
    e->tw = info->tw;
    e->th = info->th;
    opj_destroy_cstr_info(&info);
    describe(e, image);
  }
  opj_end(stream, codec, image);
  if (!ok) {
    e->bytes = 0;
    entry_free(e);
    return ncs_error(NCS_FILE_INVALID, "Open", "%s cannot be decoded: %s", path, *message ? message : "bad header");
  }
  e->bytes = sizeof *e + strlen(path) + 1 + e->nComps * (sizeof(Comp) + sizeof(BandInfo)) +
             e->nBoxes * sizeof(Box) + (e->comment ? strlen(e->comment) + 1 : 0);
  mem_add(&g_jp2Bytes, (int64_t)e->bytes);
  e->users = 1;
  pthread_mutex_lock(&files_lock);
  e->next = files;
  files = e;
  pthread_mutex_unlock(&files_lock);
  *out = e;
  return NCS_OK("Open");
}

static void entry_unlink(FileEntry *e) {
  for (FileEntry **p = &files; *p; p = &(*p)->next)
    if (*p == e) {
      *p = e->next;
      entry_free(e);
      return;
    }
}

/* An entry nobody uses stays, counted, until purged, unless its last user frees it on close. */
static void entry_release(FileEntry *e, bool freeNow) {
  pthread_mutex_lock(&files_lock);
  if (--e->users == 0 && freeNow) entry_unlink(e);
  pthread_mutex_unlock(&files_lock);
}

void purge_unused_files(void) {
  pthread_mutex_lock(&files_lock);
  FileEntry *e = files;
  while (e) {
    FileEntry *next = e->next;
    if (e->users == 0) entry_unlink(e);
    e = next;
  }
  pthread_mutex_unlock(&files_lock);
}

/* ---------------------------------------------------------------- decoders */

enum { KIND_BLOCKING, KIND_BASE, KIND_PROGRESSIVE, KIND_SCANLINE };

typedef struct {
  uint32_t *bands, nb, W, H;
  double fx0, fy0, fx1, fy1;         /* the region in pixels, the end exclusive */
  uint32_t px0, py0, px1, py1;       /* the pixels it covers, the end exclusive */
  uint32_t tc0, tr0, tc1, tr1;       /* the tiles it touches, inclusive */
} ViewDef;

typedef struct Decoder {
  int kind;
  pthread_mutex_t lock;
  pthread_cond_t idle;
  FileEntry *file;
  int32_t *pixels;                   /* one plane of width * height a band */
  uint8_t *ready;                    /* one flag a tile */
  uint64_t pixelBytes;
  int resample;
  bool autoScaleUp, freeOnClose, clip, clipValid;
  double clipPct, *clipLow, *clipHigh;
  int clipColourSpace;
  char *oemName, *oemKey;
  uint32_t waitMS, refreshMS, background;
  bool hasView;
  ViewDef view;
  uint32_t nextLine;
  CurrentView current;
  jobject self;
  bool weak, overrides, deleteRequested;
  unsigned gen;
  int workers;
} Decoder;

static __thread Decoder *worker_of;

static uint32_t clampu(double v, uint32_t lo, uint32_t hi) {
  return v < lo ? lo : v > hi ? hi : (uint32_t)v;
}

static void free_pixels(Decoder *d) {
  mem_add(&g_decoderBytes, -(int64_t)d->pixelBytes);
  free(d->pixels);
  free(d->ready);
  d->pixels = NULL;
  d->ready = NULL;
  d->pixelBytes = 0;
}

static bool ensure_pixels(Decoder *d) {
  if (d->pixels) return true;
  FileEntry *e = d->file;
  size_t plane = (size_t)e->width * e->height, tiles = (size_t)e->tw * e->th;
  d->pixels = calloc(plane * e->nComps, sizeof *d->pixels);
  d->ready = calloc(tiles, 1);
  if (!d->pixels || !d->ready) {
    free_pixels(d);
    return false;
  }
  d->pixelBytes = plane * e->nComps * sizeof *d->pixels + tiles;
  mem_add(&g_decoderBytes, (int64_t)d->pixelBytes);
  return true;
}

/* Decodes one tile into an image of its own; NULL (and a message) when it cannot. */
static opj_image_t *decode_tile(FileEntry *e, uint32_t tile, char *message) {
  opj_stream_t *stream;
  opj_codec_t *codec;
  opj_image_t *image;
  bool ok = opj_begin(e->path, e->format, !config_get().resilient, message, &stream, &codec, &image) &&
            opj_get_decoded_tile(codec, stream, image, tile);
  opj_end(stream, codec, ok ? NULL : image);
  return ok ? image : NULL;
}

static void copy_tile(Decoder *d, opj_image_t *image) {
  FileEntry *e = d->file;
  for (uint32_t c = 0; c < e->nComps && c < image->numcomps; c++) {
    opj_image_comp_t *k = &image->comps[c];
    uint32_t x0 = k->x0 * k->dx, y0 = k->y0 * k->dy;
    uint32_t x1 = (k->x0 + k->w) * k->dx, y1 = (k->y0 + k->h) * k->dy;
    if (x0 < e->x0) x0 = e->x0;
    if (y0 < e->y0) y0 = e->y0;
    if (x1 > e->x0 + e->width) x1 = e->x0 + e->width;
    if (y1 > e->y0 + e->height) y1 = e->y0 + e->height;
    int32_t *plane = d->pixels + (size_t)c * e->width * e->height;
    for (uint32_t y = y0; y < y1; y++)
      for (uint32_t x = x0; x < x1; x++) {
        uint32_t i = x / k->dx - k->x0, j = y / k->dy - k->y0;
        if (i < k->w && j < k->h) plane[(size_t)(y - e->y0) * e->width + (x - e->x0)] = k->data[(size_t)j * k->w + i];
      }
  }
}

/* Decodes, in this thread, the tiles of columns c0..c1 and rows r0..r1 not decoded yet. */
static jlong decode_tiles(Decoder *d, uint32_t c0, uint32_t r0, uint32_t c1, uint32_t r1, const char *where) {
  if (!ensure_pixels(d)) return ncs_error(NCS_COULDNT_ALLOC_MEMORY, where, "no memory for the decoded pixels");
  for (uint32_t r = r0; r <= r1; r++)
    for (uint32_t c = c0; c <= c1; c++) {
      uint32_t t = r * d->file->tw + c;
      if (d->ready[t]) continue;
      char message[256] = "";
      opj_image_t *image = decode_tile(d->file, t, message);
      if (!image) return ncs_error(NCS_FILE_IO_ERROR, where, "tile %u of %s cannot be decoded: %s", t, d->file->path, *message ? message : "no data");
      copy_tile(d, image);
      opj_image_destroy(image);
      d->ready[t] = 1;
    }
  return 0;
}

static jlong decode_all(Decoder *d, const char *where) {
  return decode_tiles(d, 0, 0, d->file->tw - 1, d->file->th - 1, where);
}

static double pixel(const Decoder *d, uint32_t c, uint32_t x, uint32_t y) {
  const FileEntry *e = d->file;
  int32_t v = d->pixels[((size_t)c * e->height + y) * e->width + x];
  return e->comps[c].sgnd ? (double)v : (double)(uint32_t)v;
}

static bool tile_ready(const Decoder *d, uint32_t x, uint32_t y) {
  const FileEntry *e = d->file;
  return d->ready[((y + e->y0 - e->ty0) / e->tdy) * e->tw + (x + e->x0 - e->tx0) / e->tdx];
}

/* One output line of the view: for each listed band, W values. have[i] tells whether the
 * pixels behind output pixel i are decoded yet. */
static void sample_line(const Decoder *d, const ViewDef *v, uint32_t line, double *out, bool *have) {
  bool bilinear = d->resample == RESAMPLE_BILINEAR;
  double shift = bilinear ? 0.5 : 0;
  double sy = v->fy0 + (line + 0.5) * (v->fy1 - v->fy0) / v->H - shift, fy = floor(sy);
  uint32_t ya = clampu(fy, v->py0, v->py1 - 1), yb = clampu(fy + 1, v->py0, v->py1 - 1);
  double ty = bilinear ? sy - fy : 0;
  for (uint32_t i = 0; i < v->W; i++) {
    double sx = v->fx0 + (i + 0.5) * (v->fx1 - v->fx0) / v->W - shift, fx = floor(sx);
    uint32_t xa = clampu(fx, v->px0, v->px1 - 1), xb = clampu(fx + 1, v->px0, v->px1 - 1);
    double tx = bilinear ? sx - fx : 0;
    have[i] = tile_ready(d, xa, ya) && (!bilinear || (tile_ready(d, xb, ya) && tile_ready(d, xa, yb) && tile_ready(d, xb, yb)));
    for (uint32_t b = 0; b < v->nb; b++) {
      uint32_t c = v->bands[b];
      double value = 0;
      if (have[i] && !bilinear) value = pixel(d, c, xa, ya);
      else if (have[i]) {
        double top = pixel(d, c, xa, ya) * (1 - tx) + pixel(d, c, xb, ya) * tx;
        double bottom = pixel(d, c, xa, yb) * (1 - tx) + pixel(d, c, xb, yb) * tx;
        value = top * (1 - ty) + bottom * ty;
      }
      out[(size_t)b * v->W + i] = value;
    }
  }
}

/* ---------------------------------------------------------------- cell types */

static int cell_bits(int ct) {
  static const int bits[] = {8, 16, 32, 64, 8, 16, 32, 64, 32, 64};
  return bits[ct];
}

static bool cell_signed(int ct) { return ct >= CT_INT8 && ct <= CT_INT64; }

/* Rounds and clamps a value to the range of the cell type. */
static double to_cell(double v, int ct) {
  if (ct == CT_IEEE4) return (float)v;
  if (ct == CT_IEEE8) return v;
  int bits = cell_bits(ct);
  double lo = cell_signed(ct) ? -ldexp(1, bits - 1) : 0;
  double hi = cell_signed(ct) ? ldexp(1, bits - 1) - 1 : ldexp(1, bits) - 1;
  v = round(v);
  return v < lo ? lo : v > hi ? hi : v;
}

/* Stores a value, already in range, as a cell of the given type in the machine's byte order. */
static void put_cell(unsigned char *buf, size_t i, int ct, double w) {
  uint64_t bits = w < 0 ? (uint64_t)(int64_t)w : w >= 18446744073709551615.0 ? UINT64_MAX : (uint64_t)w;
  switch (cell_bits(ct) / 8 + (ct >= CT_IEEE4) * 10) {
    case 1: ((uint8_t *)buf)[i] = (uint8_t)bits; break;
    case 2: ((uint16_t *)buf)[i] = (uint16_t)bits; break;
    case 4: ((uint32_t *)buf)[i] = (uint32_t)bits; break;
    case 8: ((uint64_t *)buf)[i] = bits; break;
    case 14: ((float *)buf)[i] = (float)w; break;
    default: ((double *)buf)[i] = w;
  }
}

/* With auto scale-up, a band narrower than the file's cell type is stretched to its full range. */
static double scale_up(const Decoder *d, uint32_t c, double v) {
  int width = cell_bits(d->file->info.cellType);
  const Comp *k = &d->file->comps[c];
  if (!d->autoScaleUp || (int)k->prec >= width) return v;
  int p = (int)k->prec;
  return k->sgnd ? v * (ldexp(1, width - 1) - 1) / (ldexp(1, p - 1) - 1) : v * (ldexp(1, width) - 1) / (ldexp(1, p) - 1);
}

/* ---------------------------------------------------------------- 8-bit pixels */

static int cmp_double(const void *a, const void *b) {
  double x = *(const double *)a, y = *(const double *)b;
  return x < y ? -1 : x > y;
}

/* The band's full-resolution values, sorted; all tiles must be decoded. */
static double *sorted_band(const Decoder *d, uint32_t c, size_t *n) {
  const FileEntry *e = d->file;
  *n = (size_t)e->width * e->height;
  double *v = malloc(*n * sizeof *v);
  if (!v) return NULL;
  for (uint32_t y = 0; y < e->height; y++)
    for (uint32_t x = 0; x < e->width; x++) v[(size_t)y * e->width + x] = pixel(d, c, x, y);
  qsort(v, *n, sizeof *v, cmp_double);
  return v;
}

/* A percentage clip cuts percentage / 2 of each band's values off each end. */
static jlong clip_points(Decoder *d, const char *where) {
  if (!d->clip || d->clipValid) return 0;
  jlong err = decode_all(d, where);
  if (err) return err;
  uint32_t n = d->file->nComps;
  free(d->clipLow);
  free(d->clipHigh);
  d->clipLow = calloc(n, sizeof(double));
  d->clipHigh = calloc(n, sizeof(double));
  for (uint32_t c = 0; c < n && d->clipLow && d->clipHigh; c++) {
    size_t count;
    double *v = sorted_band(d, c, &count);
    if (!v) return ncs_error(NCS_COULDNT_ALLOC_MEMORY, where, NULL);
    double cut = d->clipPct / 200;
    d->clipLow[c] = v[(size_t)floor(cut * (count - 1))];
    d->clipHigh[c] = v[(size_t)ceil((1 - cut) * (count - 1))];
    free(v);
  }
  d->clipValid = true;
  return 0;
}

/* Values wider than 8 bits are scaled to 0..255; with a clip, the cut points are stretched. */
static uint32_t to_byte(const Decoder *d, uint32_t c, double v) {
  const Comp *k = &d->file->comps[c];
  double lo = k->sgnd ? -ldexp(1, (int)k->prec - 1) : 0, hi = lo + ldexp(1, (int)k->prec) - 1;
  if (d->clip && d->clipValid) {
    lo = d->clipLow[c];
    hi = d->clipHigh[c];
  }
  if (hi <= lo) return v > lo ? 255 : 0;
  double s = round((v - lo) * 255 / (hi - lo));
  return s < 0 ? 0 : s > 255 ? 255 : (uint32_t)s;
}

/* One line as 0xAARRGGBB: one band is grey, two grey and opacity, three RGB, four RGBA. */
static void argb_line(const Decoder *d, const ViewDef *v, uint32_t line, uint32_t *out, double *values, bool *have) {
  sample_line(d, v, line, values, have);
  for (uint32_t i = 0; i < v->W; i++) {
    uint32_t ch[4] = {0, 0, 0, 255};
    for (uint32_t b = 0; b < v->nb && b < 4; b++) ch[b] = to_byte(d, v->bands[b], values[(size_t)b * v->W + i]);
    if (v->nb <= 2) {
      ch[3] = v->nb == 2 ? ch[1] : 255;
      ch[1] = ch[2] = ch[0];
    }
    out[i] = have[i] ? ch[3] << 24 | ch[0] << 16 | ch[1] << 8 | ch[2] : d->background;
  }
}

/* ---------------------------------------------------------------- views */

static jlong not_open(const char *where) {
  return ncs_error(NCS_FILE_NOT_OPEN, where, "no file is open");
}

static jlong make_view(Decoder *d, jlong bands, jlong size, jlong rect, bool world, ViewDef *v, const char *where) {
  FileEntry *e = d->file;
  Vec *list = P(Vec, bands);
  ViewSize *vs = P(ViewSize, size);
  if (!e) return not_open(where);
  if (!list || !vs || !rect) return ncs_error(NCS_INVALID_PARAMETER, where, "a band list, a view size and a region are needed");
  if (!list->size) return ncs_error(NCS_INVALID_BAND_NR, where, "the band list is empty");
  for (size_t i = 0; i < list->size; i++)
    if (((uint32_t *)list->data)[i] >= e->nComps)
      return ncs_error(NCS_INVALID_BAND_NR, where, "band %u, the image has %u bands", ((uint32_t *)list->data)[i], e->nComps);
  if (!vs->Width || !vs->Height) return ncs_error(NCS_ZERO_SIZE, where, "the view size is %ux%u", vs->Width, vs->Height);
  if (world) {
    WorldRect *w = P(WorldRect, rect);
    const FileInfo *i = &e->info;
    v->fx0 = (w->TLX - i->originX) / i->incX;
    v->fx1 = (w->BRX - i->originX) / i->incX;
    v->fy0 = (w->TLY - i->originY) / i->incY;
    v->fy1 = (w->BRY - i->originY) / i->incY;
  } else {
    ImageRect *r = P(ImageRect, rect);
    v->fx0 = r->TLX;
    v->fy0 = r->TLY;
    v->fx1 = r->BRX + 1.0;
    v->fy1 = r->BRY + 1.0;
  }
  const double eps = 1e-6;
  if (!(v->fx0 >= -eps && v->fy0 >= -eps && v->fx1 <= e->width + eps && v->fy1 <= e->height + eps &&
        v->fx1 - v->fx0 > eps && v->fy1 - v->fy0 > eps))
    return ncs_error(NCS_REGION_OUTSIDE_FILE, where, "the region lies outside the %ux%u image", e->width, e->height);
  v->px0 = clampu(floor(v->fx0 + eps), 0, e->width - 1);
  v->py0 = clampu(floor(v->fy0 + eps), 0, e->height - 1);
  v->px1 = clampu(ceil(v->fx1 - eps), v->px0 + 1, e->width);
  v->py1 = clampu(ceil(v->fy1 - eps), v->py0 + 1, e->height);
  v->tc0 = (v->px0 + e->x0 - e->tx0) / e->tdx;
  v->tc1 = (v->px1 - 1 + e->x0 - e->tx0) / e->tdx;
  v->tr0 = (v->py0 + e->y0 - e->ty0) / e->tdy;
  v->tr1 = (v->py1 - 1 + e->y0 - e->ty0) / e->tdy;
  v->W = vs->Width;
  v->H = vs->Height;
  v->nb = (uint32_t)list->size;
  v->bands = malloc(list->size * sizeof(uint32_t));
  memcpy(v->bands, list->data, list->size * sizeof(uint32_t));
  return 0;
}

static bool same_view(const ViewDef *a, const ViewDef *b) {
  return a->nb == b->nb && !memcmp(a->bands, b->bands, a->nb * sizeof(uint32_t)) && a->W == b->W && a->H == b->H &&
         a->fx0 == b->fx0 && a->fy0 == b->fy0 && a->fx1 == b->fx1 && a->fy1 == b->fy1;
}

static uint32_t view_blocks(const ViewDef *v) {
  return (v->tc1 - v->tc0 + 1) * (v->tr1 - v->tr0 + 1);
}

static void replace_view(Decoder *d, ViewDef *v, uint32_t available, uint32_t atSetView) {
  free(d->view.bands);
  d->view = *v;
  d->hasView = true;
  d->nextLine = 0;
  const FileInfo *i = &d->file->info;
  CurrentView *c = &d->current;
  c->bands.size = 0;
  for (uint32_t b = 0; b < v->nb; b++) vec_push(&c->bands, &v->bands[b]);
  c->image = (ImageRect){v->px0, v->py0, v->px1 - 1, v->py1 - 1};
  c->world = (WorldRect){i->originX + v->fx0 * i->incX, i->originY + v->fy0 * i->incY,
                         i->originX + v->fx1 * i->incX, i->originY + v->fy1 * i->incY};
  c->size = (ViewSize){v->W, v->H};
  c->blocks = view_blocks(v);
  c->blocksAvailable = available;
  c->blocksAtSetView = atSetView;
}

/* A blocking view decodes the tiles it touches at once. */
static jlong blocking_view(Decoder *d, jlong bands, jlong size, jlong rect, bool world, const char *where) {
  ViewDef v;
  jlong err = make_view(d, bands, size, rect, world, &v, where);
  if (err) return err;
  err = decode_tiles(d, v.tc0, v.tr0, v.tc1, v.tr1, where);
  if (err) {
    free(v.bands);
    return err;
  }
  replace_view(d, &v, view_blocks(&v), view_blocks(&v));
  return 0;
}

/* ---------------------------------------------------------------- reads */

static size_t array_bytes(JNIEnv *env, jarray a, size_t elem) {
  return a ? (size_t)(*env)->GetArrayLength(env, a) * elem : 0;
}

static void to_java(JNIEnv *env, jarray a, const void *data, size_t bytes) {
  void *p = (*env)->GetPrimitiveArrayCritical(env, a, NULL);
  if (!p) return;
  memcpy(p, data, bytes);
  (*env)->ReleasePrimitiveArrayCritical(env, a, p, 0);
}

/* Lines first..first+count-1 of the view, band-interleaved by line: values converted to the
 * external cell type (when ext < 0, the file's own, narrowed to the width of store where that is
 * smaller) and stored as cells of type store. */
static jlong read_bil(JNIEnv *env, Decoder *d, uint32_t first, uint32_t count, int ext, int store, jarray a, size_t elem, const char *where) {
  const ViewDef *v = &d->view;
  if (ext < 0) {
    ext = d->file->info.cellType;
    if (store < CT_IEEE4 && cell_bits(ext) > cell_bits(store)) ext = store + (cell_signed(ext) ? CT_INT8 : CT_UINT8);
  }
  if (ext >= CT_NUMVALUES || store < 0 || store >= CT_NUMVALUES) return ncs_error(NCS_INVALID_PARAMETER, where, "no such cell type");
  size_t need = (size_t)count * v->nb * v->W * (cell_bits(store) / 8), has = array_bytes(env, a, elem);
  if (has < need) return ncs_error(NCS_INVALID_PARAMETER, where, "the buffer holds %zu bytes, the read needs %zu", has, need);
  unsigned char *out = malloc(need);
  double *values = malloc((size_t)v->nb * v->W * sizeof *values);
  bool *have = malloc(v->W * sizeof *have);
  if (out && values && have) {
    for (uint32_t l = 0; l < count; l++) {
      sample_line(d, v, first + l, values, have);
      for (uint32_t b = 0; b < v->nb; b++)
        for (uint32_t i = 0; i < v->W; i++) {
          size_t k = (size_t)b * v->W + i;
          put_cell(out, (size_t)l * v->nb * v->W + k, store, to_cell(scale_up(d, v->bands[b], values[k]), ext));
        }
    }
    to_java(env, a, out, need);
  }
  bool ok = out && values && have;
  free(out);
  free(values);
  free(have);
  return ok ? 0 : ncs_error(NCS_COULDNT_ALLOC_MEMORY, where, NULL);
}

/* Lines of the view as RGB pixels: three bytes (red, green, blue) or one 0xAARRGGBB int each. */
static jlong read_rgb(JNIEnv *env, Decoder *d, uint32_t first, uint32_t count, int bytes, jarray a, size_t elem, const char *where) {
  const ViewDef *v = &d->view;
  size_t need = (size_t)count * v->W * bytes, has = array_bytes(env, a, elem);
  if (has < need) return ncs_error(NCS_INVALID_PARAMETER, where, "the buffer holds %zu bytes, the read needs %zu", has, need);
  jlong err = clip_points(d, where);
  if (err) return err;
  unsigned char *out = malloc(need);
  uint32_t *line = malloc(v->W * sizeof *line);
  double *values = malloc((size_t)v->nb * v->W * sizeof *values);
  bool *have = malloc(v->W * sizeof *have);
  bool ok = out && line && values && have;
  for (uint32_t l = 0; ok && l < count; l++) {
    argb_line(d, v, first + l, line, values, have);
    unsigned char *o = out + (size_t)l * v->W * bytes;
    if (bytes == 4) memcpy(o, line, v->W * sizeof *line);
    else
      for (uint32_t i = 0; i < v->W; i++) {
        o[3 * i] = (unsigned char)(line[i] >> 16);
        o[3 * i + 1] = (unsigned char)(line[i] >> 8);
        o[3 * i + 2] = (unsigned char)line[i];
      }
  }
  if (ok) to_java(env, a, out, need);
  free(out);
  free(line);
  free(values);
  free(have);
  return ok ? 0 : ncs_error(NCS_COULDNT_ALLOC_MEMORY, where, NULL);
}

/* ---------------------------------------------------------------- decoder life */

static Decoder *decoder_new(int kind) {
  Decoder *d = calloc(1, sizeof *d);
  d->kind = kind;
  pthread_mutex_init(&d->lock, NULL);
  pthread_cond_init(&d->idle, NULL);
  Config c = config_get();
  d->waitMS = c.waitTimeMS;
  d->refreshMS = c.refreshTimeMS;
  d->background = 0xFFFFFFFF;
  vec_init(&d->current.bands, sizeof(uint32_t));
  return d;
}

/* Stops the background work of the decoder (but that of the calling thread) and closes its file. */
static void decoder_close(Decoder *d) {
  d->gen++;
  while (d->workers > (worker_of == d ? 1 : 0)) pthread_cond_wait(&d->idle, &d->lock);
  if (d->file) entry_release(d->file, d->freeOnClose);
  d->file = NULL;
  free_pixels(d);
  free(d->view.bands);
  d->view.bands = NULL;
  d->hasView = false;
  d->clipValid = false;
}

static void decoder_destroy(Decoder *d) {
  view_free(&d->current);
  free(d->clipLow);
  free(d->clipHigh);
  free(d->oemName);
  free(d->oemKey);
  pthread_mutex_destroy(&d->lock);
  pthread_cond_destroy(&d->idle);
  free(d);
}

static void drop_self(JNIEnv *env, Decoder *d) {
  if (d->self && d->weak) (*env)->DeleteWeakGlobalRef(env, d->self);
  else if (d->self) (*env)->DeleteGlobalRef(env, d->self);
  d->self = NULL;
}

/* Deleted from its own RefreshUpdate, a decoder is freed when that callback's thread ends. */
static void decoder_delete(JNIEnv *env, Decoder *d) {
  if (!d) return;
  pthread_mutex_lock(&d->lock);
  decoder_close(d);
  drop_self(env, d);
  bool deferred = worker_of == d;
  d->deleteRequested = deferred;
  pthread_mutex_unlock(&d->lock);
  if (!deferred) decoder_destroy(d);
}

static jlong decoder_copy(JNIEnv *env, Decoder *src, int kind) {
  if (vec_null(env, src)) return 0;
  Decoder *d = decoder_new(kind);
  pthread_mutex_lock(&src->lock);
  d->resample = src->resample;
  d->autoScaleUp = src->autoScaleUp;
  d->freeOnClose = src->freeOnClose;
  d->clip = src->clip;
  d->clipPct = src->clipPct;
  d->clipColourSpace = src->clipColourSpace;
  d->oemName = ncs_strdup(src->oemName);
  d->oemKey = ncs_strdup(src->oemKey);
  d->waitMS = src->waitMS;
  d->refreshMS = src->refreshMS;
  d->background = src->background;
  if (src->file) {
    pthread_mutex_lock(&files_lock);
    src->file->users++;
    pthread_mutex_unlock(&files_lock);
    d->file = src->file;
  }
  pthread_mutex_unlock(&src->lock);
  return J(d);
}

static jlong decoder_open(JNIEnv *env, Decoder *d, jstring path) {
  char *p = ncs_jstr(env, path);
  pthread_mutex_lock(&d->lock);
  decoder_close(d);
  FileEntry *e;
  jlong result = entry_open(p, &e);
  d->file = e;
  pthread_mutex_unlock(&d->lock);
  free(p);
  return result;
}

#define DEC ((Decoder *)(intptr_t)jself)
#define LOCKED(where, body) \
  Decoder *d = DEC; \
  jlong r; \
  pthread_mutex_lock(&d->lock); \
  if (!d->file) r = not_open(where); \
  else { body } \
  pthread_mutex_unlock(&d->lock); \
  return r;

/* ---------------------------------------------------------------- CDecoderBase */

JF(void, delete_1CDecoderBase)(JNIEnv *env, jclass cls, jlong p) { decoder_delete(env, P(Decoder, p)); }

JF(jlong, CDecoderBase_1Close)(SELF) {
  pthread_mutex_lock(&DEC->lock);
  decoder_close(DEC);
  pthread_mutex_unlock(&DEC->lock);
  return NCS_OK("Close");
}

JF(jlong, CDecoderBase_1Open)(SELF, jstring path) { return decoder_open(env, DEC, path); }

JF(jlong, CDecoderBase_1GetFileInfo)(SELF, jlong info, jobject info_) {
  LOCKED("GetFileInfo",
    if (!P(FileInfo, info)) r = ncs_error(NCS_INVALID_PARAMETER, "GetFileInfo", "no file info given");
    else {
      fileinfo_copy(P(FileInfo, info), &d->file->info);
      r = NCS_OK("GetFileInfo");
    })
}

/* Statistics of the full-resolution values, with a histogram of 256 buckets from minimum to maximum. */
static jlong file_statistics(Decoder *d, FileStats *s) {
  jlong err = decode_all(d, "GetFileStatistics");
  if (err) return err;
  stats_init(s, d->file->nComps, NULL);
  for (uint32_t c = 0; c < d->file->nComps; c++) {
    size_t n;
    double *v = sorted_band(d, c, &n);
    if (!v) return ncs_error(NCS_COULDNT_ALLOC_MEMORY, "GetFileStatistics", NULL);
    double sum = 0, squares = 0, mode = v[0];
    size_t run = 0, best = 0;
    uint64_t buckets[256] = {0};
    for (size_t i = 0; i < n; i++) sum += v[i];
    double mean = sum / n, min = v[0], max = v[n - 1];
    for (size_t i = 0; i < n; i++) {
      squares += (v[i] - mean) * (v[i] - mean);
      run = i && v[i] == v[i - 1] ? run + 1 : 1;
      if (run > best) {
        best = run;
        mode = v[i];
      }
      size_t k = max > min ? (size_t)((v[i] - min) / (max - min) * 256) : 0;
      buckets[k > 255 ? 255 : k]++;
    }
    BandStats *b = &s->bands[c];
    b->min = (float)min;
    b->max = (float)max;
    b->mean = (float)mean;
    b->median = (float)(n % 2 ? v[n / 2] : (v[n / 2 - 1] + v[n / 2]) / 2);
    b->mode = (float)mode;
    b->stddev = (float)sqrt(squares / n);
    b->hist.min = b->min;
    b->hist.max = b->max;
    for (int k = 0; k < 256; k++) vec_push(&b->hist.buckets, &buckets[k]);
    free(v);
  }
  return NCS_OK("GetFileStatistics");
}

JF(jlong, CDecoderBase_1GetFileStatistics)(SELF, jlong stats, jobject stats_) {
  LOCKED("GetFileStatistics",
    r = P(FileStats, stats) ? file_statistics(d, P(FileStats, stats))
                            : ncs_error(NCS_INVALID_PARAMETER, "GetFileStatistics", "no statistics given");)
}

JF(jlong, CDecoderBase_1GetFileMetadata)(SELF, jlong meta, jobject meta_) {
  LOCKED("GetFileMetadata",
    Metadata *m = P(Metadata, meta);
    if (!m) r = ncs_error(NCS_INVALID_PARAMETER, "GetFileMetadata", "no metadata given");
    else {
      char **fields = (char **)m;
      for (size_t i = 0; i < sizeof *m / sizeof(char *); i++) ncs_setstr(&fields[i], NULL);
      m->software = ncs_strdup(d->file->comment);
      r = NCS_OK("GetFileMetadata");
    })
}

/* Rational polynomial coefficients from the .RPB file beside the image. */
static bool read_rpc(const char *path, RPCData *r) {
  static const char *scalars[] = {"errBias", "errRand", "lineOffset", "sampOffset", "latOffset", "longOffset",
                                  "heightOffset", "lineScale", "sampScale", "latScale", "longScale", "heightScale"};
  static const char *lists[] = {"lineNumCoef", "lineDenCoef", "sampNumCoef", "sampDenCoef"};
  Vec *vectors[] = {&r->lineNum, &r->lineDen, &r->sampNum, &r->sampDen};
  FILE *f = open_sidecar(path, "RPB", "rpb");
  if (!f) return false;
  size_t size = 0, got;
  char *text = NULL, chunk[4096];
  while ((got = fread(chunk, 1, sizeof chunk, f)) > 0) {
    char *t = realloc(text, size + got + 1);
    if (!t) break;
    text = t;
    memcpy(text + size, chunk, got);
    size += got;
  }
  fclose(f);
  if (!text) return false;
  text[size] = 0;
  for (int i = 0; i < 4; i++) vectors[i]->size = 0;
  char *p = text;
  while (*p) {
    if (!isalpha((unsigned char)*p)) {
      p++;
      continue;
    }
    char *key = p;
    while (isalnum((unsigned char)*p) || *p == '_') p++;
    size_t length = (size_t)(p - key);
    while (*p == ' ' || *p == '\t') p++;
    if (*p != '=') continue;
    for (p++; isspace((unsigned char)*p); p++) {}
    for (int i = 0; i < 12; i++)
      if (strlen(scalars[i]) == length && !strncmp(key, scalars[i], length)) r->values[i] = strtod(p, &p);
    for (int i = 0; i < 4; i++)
      if (strlen(lists[i]) == length && !strncmp(key, lists[i], length) && *p == '(')
        for (p++;;) {
          while (isspace((unsigned char)*p) || *p == ',') p++;
          char *end;
          double x = strtod(p, &end);
          if (end == p) break;
          vec_push(vectors[i], &x);
          p = end;
        }
    while (*p && *p != ';' && *p != '\n') p++;
  }
  free(text);
  return true;
}

JF(jlong, CDecoderBase_1GetFileRPCData)(SELF, jlong rpc, jobject rpc_) {
  LOCKED("GetFileRPCData",
    RPCData *out = P(RPCData, rpc);
    RPCData got;
    if (!out) r = ncs_error(NCS_INVALID_PARAMETER, "GetFileRPCData", "no RPC data given");
    else {
      memcpy(got.values, out->values, sizeof got.values);
      vec_init(&got.lineNum, sizeof(double));
      vec_init(&got.lineDen, sizeof(double));
      vec_init(&got.sampNum, sizeof(double));
      vec_init(&got.sampDen, sizeof(double));
      bool found = read_rpc(d->file->path, &got);
      if (found) {
        memcpy(out->values, got.values, sizeof got.values);
        vec_copy(&out->lineNum, &got.lineNum);
        vec_copy(&out->lineDen, &got.lineDen);
        vec_copy(&out->sampNum, &got.sampNum);
        vec_copy(&out->sampDen, &got.sampDen);
      }
      vec_free(&got.lineNum);
      vec_free(&got.lineDen);
      vec_free(&got.sampNum);
      vec_free(&got.sampDen);
      r = found ? NCS_OK("GetFileRPCData") : ncs_error(NCS_NO_VALUE, "GetFileRPCData", "%s has no .RPB file beside it", d->file->path);
    })
}

JF(jlong, CDecoderBase_1GetCurrentView)(SELF, jlong view, jobject view_) {
  LOCKED("GetCurrentView",
    if (!P(CurrentView, view)) r = ncs_error(NCS_INVALID_PARAMETER, "GetCurrentView", "no view given");
    else if (!d->hasView) r = ncs_error(NCS_FILE_INVALID_SETVIEW, "GetCurrentView", "no view has been set");
    else {
      view_copy(P(CurrentView, view), &d->current);
      r = NCS_OK("GetCurrentView");
    })
}

JF(jint, CDecoderBase_1GetResampleMethod)(SELF) { return DEC->resample; }
JF(void, CDecoderBase_1SetResampleMethod)(SELF, jint m) { DEC->resample = m; }
JF(jboolean, CDecoderBase_1GetAutoScaleUp)(SELF) { return DEC->autoScaleUp; }
JF(void, CDecoderBase_1SetAutoScaleUp)(SELF, jboolean on) { DEC->autoScaleUp = on; }

/* The second argument is the colour space (an NCSFileColorSpace value) the clip is meant for. */
JF(jlong, CDecoderBase_1SetPercentageClip)(SELF, jdouble percentage, jint colourSpace) {
  if (!(percentage >= 0 && percentage <= 100) || colourSpace < CS_NONE || colourSpace > CS_YCbCr)
    return ncs_error(NCS_INVALID_PARAMETER, "SetPercentageClip", "a percentage of 0 to 100 and a colour space are needed");
  Decoder *d = DEC;
  pthread_mutex_lock(&d->lock);
  d->clip = true;
  d->clipPct = percentage;
  d->clipColourSpace = colourSpace;
  d->clipValid = false;
  pthread_mutex_unlock(&d->lock);
  return NCS_OK("SetPercentageClip");
}

JF(jlong, CDecoderBase_1GetTopLevelBoxes)(SELF, jlong boxes, jobject boxes_) {
  LOCKED("GetTopLevelBoxes",
    Boxes *b = P(Boxes, boxes);
    if (!b) r = ncs_error(NCS_INVALID_PARAMETER, "GetTopLevelBoxes", "no box list given");
    else {
      for (int i = 0; i < b->count; i++) free(b->boxes[i].path);
      free(b->boxes);
      b->count = d->file->nBoxes;
      b->boxes = calloc(b->count ? b->count : 1, sizeof *b->boxes);
      for (int i = 0; i < b->count; i++) {
        b->boxes[i] = d->file->boxes[i];
        b->boxes[i].path = ncs_strdup(d->file->path);
      }
      r = NCS_OK("GetTopLevelBoxes");
    })
}

/* Bands 0, 1, 2 (band 0 for each colour of a one- or two-band image), and 3 for RGBA when it is opacity. */
static jlong default_bands(Decoder *d, Vec *out, bool alpha, const char *where) {
  if (!d->file) return not_open(where);
  if (!out) return ncs_error(NCS_INVALID_PARAMETER, where, "no band list given");
  uint32_t n = d->file->nComps;
  out->size = 0;
  for (uint32_t b = 0; b < 3; b++) {
    uint32_t band = n >= 3 ? b : 0;
    vec_push(out, &band);
  }
  uint32_t a = 3;
  if (alpha && n >= 4 && d->file->comps[3].alpha) vec_push(out, &a);
  return NCS_OK(where);
}

JF(jlong, CDecoderBase_1GetDefaultRGBABandlist)(SELF, jlong list, jobject list_) {
  LOCKED("GetDefaultRGBABandlist", r = default_bands(d, P(Vec, list), true, "GetDefaultRGBABandlist");)
}

JF(jlong, CDecoderBase_1GetDefaultRGBBandlist)(SELF, jlong list, jobject list_) {
  LOCKED("GetDefaultRGBBandlist", r = default_bands(d, P(Vec, list), false, "GetDefaultRGBBandlist");)
}

/* A desktop build: the key is kept and checked by nothing. */
JF(void, CDecoderBase_1SetOEMMobileDecodeKey)(SELF, jstring name, jstring key) {
  Decoder *d = DEC;
  char *n = ncs_jstr(env, name), *k = ncs_jstr(env, key);
  pthread_mutex_lock(&d->lock);
  free(d->oemName);
  free(d->oemKey);
  d->oemName = n;
  d->oemKey = k;
  pthread_mutex_unlock(&d->lock);
}

JF(jint, CDecoderBase_1GetFileType)(SELF) { return DEC->file ? FILE_JP2 : FILE_UNKNOWN; }
JF(void, CDecoderBase_1SetFreeInternalOnClose)(SELF, jboolean on) { DEC->freeOnClose = on; }

/* ---------------------------------------------------------------- CBlockingDecoder */

/* The constructors, copy constructor, delete and upcast of a decoder class. */
#define DECODER_CLASS(Name, kind) \
  JF(jlong, new_1##Name##_1_1SWIG_10)(JNIEnv *env, jclass cls) { return J(decoder_new(kind)); } \
  JF(jlong, new_1##Name##_1_1SWIG_11)(JNIEnv *env, jclass cls, jlong o, jobject o_) { \
    return decoder_copy(env, P(Decoder, o), kind); \
  } \
  JF(void, delete_1##Name)(JNIEnv *env, jclass cls, jlong p) { decoder_delete(env, P(Decoder, p)); } \
  JF(jlong, Name##_1SWIGUpcast)(JNIEnv *env, jclass cls, jlong p) { return p; }

/* RefreshUpdate of the base classes does nothing; director hookup and ownership of the subclasses. */
#define DIRECTOR_CLASS(Name) \
  JF(void, Name##_1RefreshUpdate)(SELF, jlong view, jobject view_) {} \
  JF(void, Name##_1RefreshUpdateSwigExplicit##Name)(SELF, jlong view, jobject view_) {} \
  JF(void, Name##_1director_1connect)(JNIEnv *env, jclass cls, jobject obj, jlong cptr, jboolean own, jboolean weak) { \
    connect(env, obj, cptr, weak, "com/cyrerix/ncs/api/" #Name); \
  } \
  JF(void, Name##_1change_1ownership)(JNIEnv *env, jclass cls, jobject obj, jlong cptr, jboolean take) { \
    change_ownership(env, obj, cptr, take); \
  }

DECODER_CLASS(CBlockingDecoder, KIND_BLOCKING)
JF(jlong, CBlockingDecoder_1GetWaitTimeMS)(SELF) { return DEC->waitMS; }
JF(void, CBlockingDecoder_1SetWaitTimeMS)(SELF, jlong ms) { DEC->waitMS = (uint32_t)ms; }
JF(jlong, CBlockingDecoder_1Open)(SELF, jstring path) { return decoder_open(env, DEC, path); }

/* A region read sets the view and reads all its lines. */
static jlong region_bil(JNIEnv *env, jlong jself, jlong bands, jlong size, jlong rect, bool world, int store, int ext, jarray a, size_t elem) {
  LOCKED("ReadRegionBandInterleaveLine",
    r = blocking_view(d, bands, size, rect, world, "ReadRegionBandInterleaveLine");
    if (!r) r = read_bil(env, d, 0, d->view.H, ext, store, a, elem, "ReadRegionBandInterleaveLine");
    if (!r) {
      d->nextLine = d->view.H;
      r = NCS_OK("ReadRegionBandInterleaveLine");
    })
}

static jlong region_rgb(JNIEnv *env, jlong jself, jlong bands, jlong size, jlong rect, bool world, int bytes, jarray a, size_t elem, const char *where) {
  LOCKED(where,
    r = blocking_view(d, bands, size, rect, world, where);
    if (!r) r = read_rgb(env, d, 0, d->view.H, bytes, a, elem, where);
    if (!r) {
      d->nextLine = d->view.H;
      r = NCS_OK(where);
    })
}

static jlong next_line(JNIEnv *env, jlong jself, int store, int ext, int bytes, jarray a, size_t elem, const char *where) {
  LOCKED(where,
    if (!d->hasView) r = ncs_error(NCS_FILE_INVALID_SETVIEW, where, "no view has been set");
    else if (d->nextLine >= d->view.H) r = ncs_error(NCS_FILE_EOF, where, "all %u lines of the view have been read", d->view.H);
    else {
      r = bytes ? read_rgb(env, d, d->nextLine, 1, bytes, a, elem, where)
                : read_bil(env, d, d->nextLine, 1, ext, store, a, elem, where);
      if (!r) {
        d->nextLine++;
        r = NCS_OK(where);
      }
    })
}

#define REGION_ARGS SELF, jlong b, jobject b_, jlong s, jobject s_, jlong rc, jobject rc_
#define REGION_TYPED(n, world, jt, store, elem) \
  JF(jlong, CBlockingDecoder_1ReadRegionBandInterleaveLine_1_1SWIG_1##n)(REGION_ARGS, jt a, jint ext) { \
    return region_bil(env, jself, b, s, rc, world, store, ext, a, elem); \
  }
#define REGION_PLAIN(n, world, jt, store, elem) \
  JF(jlong, CBlockingDecoder_1ReadRegionBandInterleaveLine_1_1SWIG_1##n)(REGION_ARGS, jt a) { \
    return region_bil(env, jself, b, s, rc, world, store, -1, a, elem); \
  }
#define REGION_BOTH(t, p, world, jt, store, elem) REGION_TYPED(t, world, jt, store, elem) REGION_PLAIN(p, world, jt, store, elem)

/* The byte overload with two cell types: the first is how cells lie in the array, the second their values. */
JF(jlong, CBlockingDecoder_1ReadRegionBandInterleaveLine_1_1SWIG_10)(REGION_ARGS, jint local, jint ext, jbyteArray a) {
  return region_bil(env, jself, b, s, rc, true, local, ext, a, 1);
}
REGION_BOTH(1, 2, true, jbyteArray, CT_UINT8, 1)
REGION_BOTH(3, 4, true, jshortArray, CT_UINT16, 2)
REGION_BOTH(5, 6, true, jintArray, CT_UINT32, 4)
REGION_BOTH(7, 8, true, jlongArray, CT_UINT64, 8)
REGION_BOTH(9, 10, true, jfloatArray, CT_IEEE4, 4)
REGION_BOTH(11, 12, true, jdoubleArray, CT_IEEE8, 8)
JF(jlong, CBlockingDecoder_1ReadRegionBandInterleaveLine_1_1SWIG_113)(REGION_ARGS, jint local, jint ext, jbyteArray a) {
  return region_bil(env, jself, b, s, rc, false, local, ext, a, 1);
}
REGION_BOTH(14, 15, false, jbyteArray, CT_UINT8, 1)
REGION_BOTH(16, 17, false, jshortArray, CT_UINT16, 2)
REGION_BOTH(18, 19, false, jintArray, CT_UINT32, 4)
REGION_BOTH(20, 21, false, jlongArray, CT_UINT64, 8)
REGION_BOTH(22, 23, false, jfloatArray, CT_IEEE4, 4)
REGION_BOTH(24, 25, false, jdoubleArray, CT_IEEE8, 8)

JF(jlong, CBlockingDecoder_1ReadRegion32bpp_1_1SWIG_10)(REGION_ARGS, jintArray a) {
  return region_rgb(env, jself, b, s, rc, true, 4, a, 4, "ReadRegion32bpp");
}
JF(jlong, CBlockingDecoder_1ReadRegion32bpp_1_1SWIG_11)(REGION_ARGS, jintArray a) {
  return region_rgb(env, jself, b, s, rc, false, 4, a, 4, "ReadRegion32bpp");
}
JF(jlong, CBlockingDecoder_1ReadRegion24bpp_1_1SWIG_10)(REGION_ARGS, jbyteArray a) {
  return region_rgb(env, jself, b, s, rc, true, 3, a, 1, "ReadRegion24bpp");
}
JF(jlong, CBlockingDecoder_1ReadRegion24bpp_1_1SWIG_11)(REGION_ARGS, jbyteArray a) {
  return region_rgb(env, jself, b, s, rc, false, 3, a, 1, "ReadRegion24bpp");
}

static jlong blocking_set_view(jlong jself, jlong b, jlong s, jlong rc, bool world) {
  LOCKED("SetView",
    r = blocking_view(d, b, s, rc, world, "SetView");
    if (!r) r = NCS_OK("SetView");)
}
JF(jlong, CBlockingDecoder_1SetView_1_1SWIG_10)(REGION_ARGS) { return blocking_set_view(jself, b, s, rc, true); }
JF(jlong, CBlockingDecoder_1SetView_1_1SWIG_11)(REGION_ARGS) { return blocking_set_view(jself, b, s, rc, false); }

#define LINE_TYPED(n, jt, store, elem) \
  JF(jlong, CBlockingDecoder_1ReadLineBandInterleaveLine_1_1SWIG_1##n)(SELF, jt a, jint ext) { \
    return next_line(env, jself, store, ext, 0, a, elem, "ReadLineBandInterleaveLine"); \
  }
#define LINE_PLAIN(n, jt, store, elem) \
  JF(jlong, CBlockingDecoder_1ReadLineBandInterleaveLine_1_1SWIG_1##n)(SELF, jt a) { \
    return next_line(env, jself, store, -1, 0, a, elem, "ReadLineBandInterleaveLine"); \
  }
JF(jlong, CBlockingDecoder_1ReadLineBandInterleaveLine_1_1SWIG_10)(SELF, jint local, jint ext, jbyteArray a) {
  return next_line(env, jself, local, ext, 0, a, 1, "ReadLineBandInterleaveLine");
}
LINE_TYPED(1, jbyteArray, CT_UINT8, 1)
LINE_PLAIN(2, jbyteArray, CT_UINT8, 1)
LINE_TYPED(3, jshortArray, CT_UINT16, 2)
LINE_PLAIN(4, jshortArray, CT_UINT16, 2)
LINE_TYPED(5, jintArray, CT_UINT32, 4)
LINE_PLAIN(6, jintArray, CT_UINT32, 4)
LINE_TYPED(7, jlongArray, CT_UINT64, 8)
LINE_PLAIN(8, jlongArray, CT_UINT64, 8)
LINE_TYPED(9, jfloatArray, CT_IEEE4, 4)
LINE_PLAIN(10, jfloatArray, CT_IEEE4, 4)
LINE_TYPED(11, jdoubleArray, CT_IEEE8, 8)
LINE_PLAIN(12, jdoubleArray, CT_IEEE8, 8)

JF(jlong, CBlockingDecoder_1ReadLine32bpp)(SELF, jintArray a) { return next_line(env, jself, 0, 0, 4, a, 4, "ReadLine32bpp"); }
JF(jlong, CBlockingDecoder_1ReadLine24bpp)(SELF, jbyteArray a) { return next_line(env, jself, 0, 0, 3, a, 1, "ReadLine24bpp"); }

/* ---------------------------------------------------------------- progressive decoders */

static JavaVM *vm;
static jclass jni_class;
static jmethodID refresh_region, refresh_scanline;

JF(void, swig_1module_1init)(JNIEnv *env, jclass cls) {
  (*env)->GetJavaVM(env, &vm);
  jni_class = (*env)->NewGlobalRef(env, cls);
  refresh_region = (*env)->GetStaticMethodID(env, cls, "SwigDirector_CProgressiveDecoder_RefreshUpdate",
                                             "(Lcom/cyrerix/ncs/api/CProgressiveDecoder;J)V");
  refresh_scanline = (*env)->GetStaticMethodID(env, cls, "SwigDirector_CProgressiveScanlineDecoder_RefreshUpdate",
                                               "(Lcom/cyrerix/ncs/api/CProgressiveScanlineDecoder;J)V");
}

typedef struct {
  Decoder *d;
  FileEntry *file;
  unsigned gen;
  uint32_t *tiles, count;
} Work;

static double elapsed_ms(const struct timespec *since) {
  struct timespec now;
  clock_gettime(CLOCK_MONOTONIC, &now);
  return (now.tv_sec - since->tv_sec) * 1e3 + (now.tv_nsec - since->tv_nsec) / 1e6;
}

/* Calls the Java RefreshUpdate override with a view borrowed for the call. */
static void refresh(JNIEnv *env, Decoder *d, unsigned gen) {
  CurrentView view;
  vec_init(&view.bands, sizeof(uint32_t));
  pthread_mutex_lock(&d->lock);
  jobject self = d->gen == gen && d->overrides && d->self ? (*env)->NewLocalRef(env, d->self) : NULL;
  if (self) {
    view_copy(&view, &d->current);
    d->nextLine = 0; /* each refresh reads the view's lines from the first */
  }
  pthread_mutex_unlock(&d->lock);
  if (self) {
    (*env)->CallStaticVoidMethod(env, jni_class, d->kind == KIND_SCANLINE ? refresh_scanline : refresh_region, self, J(&view));
    if ((*env)->ExceptionCheck(env)) {
      (*env)->ExceptionDescribe(env);
      (*env)->ExceptionClear(env);
    }
    (*env)->DeleteLocalRef(env, self);
  }
  view_free(&view);
}

/* Decodes the view's tiles one by one, calling back when new ones are in and the refresh time has
 * passed, and always once when the last one is in. A newer view or a close ends it. */
static void *work(void *arg) {
  Work *w = arg;
  Decoder *d = w->d;
  JNIEnv *env = NULL;
  worker_of = d;
  (*vm)->AttachCurrentThreadAsDaemon(vm, (void **)&env, NULL);
  struct timespec last;
  clock_gettime(CLOCK_MONOTONIC, &last);
  bool pending = false;
  for (uint32_t i = 0; i < w->count; i++) {
    char message[256] = "";
    opj_image_t *image = decode_tile(w->file, w->tiles[i], message);
    pthread_mutex_lock(&d->lock);
    bool live = d->gen == w->gen;
    if (live && image) {
      copy_tile(d, image);
      d->ready[w->tiles[i]] = 1;
      d->current.blocksAvailable++;
      pending = true;
    }
    bool due = live && pending && (i + 1 == w->count || elapsed_ms(&last) >= d->refreshMS);
    pthread_mutex_unlock(&d->lock);
    if (image) opj_image_destroy(image);
    if (!live) break;
    if (due) {
      refresh(env, d, w->gen);
      pending = false;
      clock_gettime(CLOCK_MONOTONIC, &last);
    }
  }
  (*vm)->DetachCurrentThread(vm);
  pthread_mutex_lock(&d->lock);
  entry_release(w->file, d->freeOnClose && d->file != w->file);
  bool destroy = --d->workers == 0 && d->deleteRequested;
  pthread_cond_broadcast(&d->idle);
  pthread_mutex_unlock(&d->lock);
  if (destroy) decoder_destroy(d);
  free(w->tiles);
  free(w);
  return NULL;
}

/* A new progressive view starts over: no tile is available, and decoding begins in the background. */
static jlong start_view(Decoder *d, ViewDef *v, const char *where) {
  uint32_t most = config_get().maxProgressiveView;
  if (v->W > most || v->H > most) {
    free(v->bands);
    return ncs_error(NCS_PROGRESSIVE_VIEW_TOO_LARGE, where, "the view is %ux%u, the largest is %ux%u", v->W, v->H, most, most);
  }
  Work *w = calloc(1, sizeof *w);
  if (!w || !ensure_pixels(d)) {
    free(w);
    free(v->bands);
    return ncs_error(NCS_COULDNT_ALLOC_MEMORY, where, NULL);
  }
  replace_view(d, v, 0, 0);
  memset(d->ready, 0, (size_t)d->file->tw * d->file->th);
  w->d = d;
  w->file = d->file;
  w->gen = ++d->gen;
  w->tiles = malloc(view_blocks(v) * sizeof *w->tiles);
  for (uint32_t r = v->tr0; r <= v->tr1; r++)
    for (uint32_t c = v->tc0; c <= v->tc1; c++) w->tiles[w->count++] = r * d->file->tw + c;
  pthread_mutex_lock(&files_lock);
  w->file->users++;
  pthread_mutex_unlock(&files_lock);
  pthread_attr_t attr;
  pthread_attr_init(&attr);
  pthread_attr_setdetachstate(&attr, PTHREAD_CREATE_DETACHED);
  pthread_t thread;
  d->workers++;
  bool started = pthread_create(&thread, &attr, work, w) == 0;
  pthread_attr_destroy(&attr);
  if (started) return 0;
  d->workers--;
  entry_release(w->file, false);
  free(w->tiles);
  free(w);
  return ncs_error(NCS_COULDNT_ALLOC_MEMORY, where, "no thread for the view");
}

DECODER_CLASS(CProgressiveDecoderBase, KIND_BASE)
JF(jlong, CProgressiveDecoderBase_1Open)(SELF, jstring path) { return decoder_open(env, DEC, path); }
JF(void, CProgressiveDecoderBase_1RefreshUpdate)(SELF, jlong view, jobject view_) {}
JF(void, CProgressiveDecoderBase_1SetBackgroundColour)(SELF, jlong colour) { DEC->background = (uint32_t)colour; }
JF(jlong, CProgressiveDecoderBase_1GetRefreshTimeMS)(SELF) { return DEC->refreshMS; }
JF(void, CProgressiveDecoderBase_1SetRefreshTimeMS)(SELF, jlong ms) { DEC->refreshMS = (uint32_t)ms; }

/* Keeps the Java object (weakly when asked) and whether its class overrides RefreshUpdate. */
static void connect(JNIEnv *env, jobject obj, jlong cptr, bool weak, const char *base) {
  Decoder *d = P(Decoder, cptr);
  const char *sig = "(Lcom/cyrerix/ncs/api/CCurrentView;)V";
  jmethodID mine = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, obj), "RefreshUpdate", sig);
  jmethodID theirs = (*env)->GetMethodID(env, (*env)->FindClass(env, base), "RefreshUpdate", sig);
  pthread_mutex_lock(&d->lock);
  drop_self(env, d);
  d->weak = weak;
  d->self = weak ? (*env)->NewWeakGlobalRef(env, obj) : (*env)->NewGlobalRef(env, obj);
  d->overrides = mine != theirs;
  pthread_mutex_unlock(&d->lock);
}

/* Java taking ownership of the native object leaves native code a weak reference, releasing it a strong one. */
static void change_ownership(JNIEnv *env, jobject obj, jlong cptr, bool take) {
  Decoder *d = P(Decoder, cptr);
  if (!d || !d->self || d->weak == take) return;
  pthread_mutex_lock(&d->lock);
  drop_self(env, d);
  d->weak = take;
  d->self = take ? (*env)->NewWeakGlobalRef(env, obj) : (*env)->NewGlobalRef(env, obj);
  pthread_mutex_unlock(&d->lock);
}

DECODER_CLASS(CProgressiveDecoder, KIND_PROGRESSIVE)
DIRECTOR_CLASS(CProgressiveDecoder)

/* A new view starts decoding and draws the background; the same view again draws what is in. */
static jlong progressive_region(JNIEnv *env, jlong jself, jlong b, jlong s, jlong rc, bool world, jintArray a) {
  LOCKED("ReadRegion32bpp",
    ViewDef v;
    r = make_view(d, b, s, rc, world, &v, "ReadRegion32bpp");
    if (!r && d->hasView && same_view(&v, &d->view)) free(v.bands);
    else if (!r) r = start_view(d, &v, "ReadRegion32bpp");
    if (!r) r = read_rgb(env, d, 0, d->view.H, 4, a, 4, "ReadRegion32bpp");
    if (!r) r = NCS_OK("ReadRegion32bpp");)
}

JF(jlong, CProgressiveDecoder_1ReadRegion32bpp_1_1SWIG_10)(REGION_ARGS, jintArray a) {
  return progressive_region(env, jself, b, s, rc, true, a);
}
JF(jlong, CProgressiveDecoder_1ReadRegion32bpp_1_1SWIG_11)(REGION_ARGS, jintArray a) {
  return progressive_region(env, jself, b, s, rc, false, a);
}

DECODER_CLASS(CProgressiveScanlineDecoder, KIND_SCANLINE)
DIRECTOR_CLASS(CProgressiveScanlineDecoder)

static jlong scanline_view(jlong jself, jlong b, jlong s, jlong rc, bool world) {
  LOCKED("SetView",
    ViewDef v;
    r = make_view(d, b, s, rc, world, &v, "SetView");
    if (!r) r = start_view(d, &v, "SetView");
    if (!r) r = NCS_OK("SetView");)
}
JF(jlong, CProgressiveScanlineDecoder_1SetView_1_1SWIG_10)(REGION_ARGS) { return scanline_view(jself, b, s, rc, true); }
JF(jlong, CProgressiveScanlineDecoder_1SetView_1_1SWIG_11)(REGION_ARGS) { return scanline_view(jself, b, s, rc, false); }

JF(jlong, CProgressiveScanlineDecoder_1ReadScanLine32bpp)(SELF, jintArray a) {
  return next_line(env, jself, 0, 0, 4, a, 4, "ReadScanLine32bpp");
}
