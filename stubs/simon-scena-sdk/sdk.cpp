// sdk.cpp: a STAND-IN for the native SDK "simon-scena-sdk", which is not available here.
// Written from the Java callers only (SWIG classes in library/__swig_auto_generared_library and the
// SW* wrappers). It exports the libraryJNI natives the app uses (plus a few trivial ones) over a
// small in-process model. The "controllers" are plain in-process objects, keyed by ip:port and
// loaded once from the file named by the environment variable SCENA_DEVICES (format: see
// devices.txt); if it is unset or unreadable there are no controllers. No network traffic at all.
//
// Model: a network holds device pointers; a device holds a copy of its controller's element tree
// (desktop root, type 95); the controller holds the authoritative state. commute/regulate write to
// the controller and the local copy; refreshes copy the controller's tree into the device's tree in
// place (a refresh frees no element while its device lives; only delete_ScenaElementCircadiano
// frees one, taking it out of the tree first). Ids: file controller k (0-based, in
// file order) has desktop id (k+1)*10000 and element id (k+1)*10000 + file id; demo: 900000 + id.
// Every incoming pointer is checked against a registry; one global mutex guards every call.
#include <jni.h>
#include <algorithm>
#include <cstdio>
#include <cstdlib>
#include <cstring>
#include <fstream>
#include <mutex>
#include <sstream>
#include <string>
#include <unordered_map>
#include <vector>

namespace {
struct Dev;
struct Net;
struct Vals { int status = 0, level = 0, last = 0, r = 0, g = 0, b = 0, l = 0, t = 0, hs = 0, ms = 0, he = 0, me = 0; };
struct Elem {
  int id = 0, type = 95;
  std::string name = "Desktop";
  Vals v;
  std::vector<Elem*> kids;
  Dev* dev = nullptr;
};
typedef std::vector<Elem*> EVec;
typedef std::vector<Dev*> DVec;
struct Ctl { std::string ip; int port = 0; Elem root; };  // a stand-in controller
struct Dev { std::string ip; int port = 0; bool demo = false, active = false; Net* owner = nullptr; Elem* desk = nullptr; EVec grave; Ctl* demoCtl = nullptr; };
struct Net { DVec devs; };

std::mutex M;
std::unordered_map<const void*, char> R;  // live handles: E elem, v internal kids vector, V owned element vector, D device, d device vector, N network
std::vector<Net*> NETS;
std::vector<Ctl*> CTLS;
Elem NODESK;  // answers for unknown/0 element pointers and devices: empty desktop, never modified
bool MOBILE = false;

const struct { int c; const char* n; } TYPES[] = {
  {1,"Dimmer"}, {2,"Paralelo"}, {3,"Biodinamico2C"}, {4,"Biodinamico3C"}, {5,"Rele"}, {6,"Regulable"}, {7,"Persiana"}, {8,"RGB"},
  {9,"Analogico"}, {10,"Digital"}, {11,"Botonera"}, {12,"ReguladorExt"}, {13,"DimmerDali"}, {14,"RGBDali"}, {15,"Biodinamico2CDali"},
  {16,"Biodinamico3CDali"}, {17,"PasarelaDali"}, {20,"GrupoLuces"}, {21,"GrupoPersianas"}, {22,"GrupoRGB"}, {23,"GrupoMixto"},
  {24,"GrupoBiodinamico"}, {25,"GrupoDali"}, {26,"GrupoRGBDali"}, {27,"GrupoBiodinamicoDali"}, {30,"EscenaNormal"},
  {31,"EscenaSecuencial"}, {32,"EscenaNormalDali"}, {33,"EscenaSecuencialDali"}, {40,"SecuenciaUnico"}, {41,"SecuenciaCiclico"},
  {42,"SecuenciaZigZag"}, {50,"SensorPulsadorNA"}, {51,"SensorPulsadorNC"}, {52,"SensorDetecrorNA"}, {53,"SensorDetecrorNC"},
  {60,"CalendarioNormal"}, {61,"CalendarioExcepcion"}, {62,"CalendarioVacaciones"}, {70,"CarpetaNormal"}, {71,"CarpetaCanales"},
  {72,"CarpetaGrupos"}, {73,"CarpetaEscenas"}, {74,"CarpetaSecuencias"}, {75,"CarpetaRGB"}, {76,"CarpetaZonas"}, {90,"CLC"},
  {91,"SimPresencia"}, {92,"Eco"}, {93,"SColor"}, {94,"Circadiano"}, {95,"Desktop"}};
const char* typeName(int c) { for (auto& t : TYPES) if (t.c == c) return t.n; return "Unknown"; }
int typeCode(const std::string& n) { for (auto& t : TYPES) if (n == t.n) return t.c; return -1; }
bool isRGB(int t) { return t == 8 || t == 14 || t == 22 || t == 26; }
bool isBio(int t) { return t == 3 || t == 4 || t == 15 || t == 16 || t == 24 || t == 27; }
bool isFolder(int t) { return t >= 70 && t <= 76; }
int family(int t) {
  static const int lo[] = {1, 20, 30, 40, 50, 60, 70}, hi[] = {17, 27, 33, 42, 53, 62, 76};
  for (int i = 0; i < 7; i++) if (t >= lo[i] && t <= hi[i]) return i;
  return 7;
}
int maxLevel(int t) { return t >= 40 && t <= 42 ? 6 : t == 90 ? 1000 : 255; }

template <class T> T* get(jlong p, const char* kinds) {
  auto it = R.find((const void*)(intptr_t)p);
  return p && it != R.end() && strchr(kinds, it->second) ? (T*)(intptr_t)p : nullptr;
}
Elem* E(jlong p) { Elem* e = get<Elem>(p, "E"); return e ? e : &NODESK; }
Dev* D(jlong p) { return get<Dev>(p, "D"); }
Net* N(jlong p) { return get<Net>(p, "N"); }

Elem* newElem(Dev* d) { Elem* e = new Elem; e->dev = d; R[e] = 'E'; R[&e->kids] = 'v'; return e; }
void freeTree(Elem* e) { for (Elem* k : e->kids) freeTree(k); R.erase(e); R.erase(&e->kids); delete e; }
Elem* find(Elem* r, int id) {
  if (r->id == id) return r;
  for (Elem* k : r->kids) if (Elem* f = find(k, id)) return f;
  return nullptr;
}

// Reads controllers from a text (format: see devices.txt); controller k gets ids base + k*10000.
void parse(std::istream& in, std::vector<Ctl*>& out, int base) {
  std::string line;
  Ctl* c = nullptr;
  int n = 0;
  while (std::getline(in, line)) {
    n++;
    std::istringstream ss(line);
    std::string w, ty, name;
    if (!(ss >> w) || w[0] == '#') continue;
    if (w == "controller") {
      c = new Ctl;
      if (!(ss >> c->ip >> c->port)) { fprintf(stderr, "scena stand-in: bad line %d\n", n); delete c; c = nullptr; continue; }
      c->root.id = base + 10000 * (int)out.size();
      out.push_back(c);
      continue;
    }
    int id = atoi(w.c_str()), par, st, lv;
    Elem* parent = nullptr;
    if (!c || !(ss >> par >> ty >> st >> lv) || id < 1 || id > 9999 || typeCode(ty) < 0 || find(&c->root, c->root.id + id) ||
        !(parent = par ? find(&c->root, c->root.id + par) : &c->root)) {
      fprintf(stderr, "scena stand-in: bad line %d\n", n);
      continue;
    }
    Elem* e = new Elem;
    Vals& v = e->v;
    e->id = c->root.id + id; e->type = typeCode(ty); v.status = st; v.level = v.last = lv;
    while (ss >> w) {
      const char* s = w.c_str();
      if (!name.empty() || w.find('=') == std::string::npos) name += (name.empty() ? "" : " ") + w;
      else if (!w.compare(0, 4, "rgb=")) sscanf(s + 4, "%d,%d,%d", &v.r, &v.g, &v.b);
      else if (!w.compare(0, 2, "t=")) sscanf(s + 2, "%d", &v.t);
      else if (!w.compare(0, 5, "circ=")) sscanf(s + 5, "%d:%d-%d:%d/%d", &v.hs, &v.ms, &v.he, &v.me, &v.t);
      else if (!w.compare(0, 4, "mix=")) sscanf(s + 4, "%d,%d,%d,%d,%d", &v.r, &v.g, &v.b, &v.l, &v.t);
    }
    e->name = name.empty() ? ty : name;
    parent->kids.push_back(e);
  }
}

const char* DEMO =
    "controller demo 0\n"
    "1 0 Dimmer 1 180 demo_dimmer\n"
    "2 0 Rele 0 0 demo_relay\n"
    "3 0 Persiana 1 128 demo_blinds\n"
    "4 0 SecuenciaUnico 1 3 demo_sequence\n"
    "5 0 CLC 1 500 demo_clc\n"
    "6 0 EscenaNormal 1 128 demo_scene\n"
    "7 6 RGB 1 255 rgb=255,80,0 demo_scene_rgb_1\n"
    "8 6 RGB 1 255 rgb=0,120,255 demo_scene_rgb_2\n"
    "9 0 RGB 1 255 rgb=255,0,128 demo_rgb\n"
    "10 0 Biodinamico2C 1 200 t=4000 demo_biodynamic\n"
    "11 0 Circadiano 1 255 circ=07:30-20:45/4500 demo_circadian\n"
    "12 0 GrupoMixto 1 150 mix=255,180,120,200,3500 demo_mixed_group\n";

void init() {
  static bool done = false;
  if (done) return;
  done = true;
  R[&NODESK] = 'E'; R[&NODESK.kids] = 'v';
  const char* f = getenv("SCENA_DEVICES");
  std::ifstream in(f ? f : "");
  if (in) parse(in, CTLS, 10000);
}
#define L std::lock_guard<std::mutex> lk_(M); init()

Ctl* ctlOf(Dev* d) {
  if (!d) return nullptr;
  if (d->demo) return d->demoCtl;
  for (Ctl* c : CTLS) if (c->ip == d->ip && c->port == d->port) return c;
  return nullptr;
}
// Copies the controller's element s into the device's element d, in place; children by id.
void sync(Dev* dv, Elem* d, const Elem* s, bool rec) {
  d->id = s->id; d->type = s->type; d->name = s->name; d->v = s->v;
  if (!rec) return;
  EVec nk;
  for (Elem* sc : s->kids) {
    Elem* m = nullptr;
    for (Elem*& k : d->kids) if (k && k->id == sc->id) { m = k; k = nullptr; break; }
    sync(dv, m = m ? m : newElem(dv), sc, true);
    nk.push_back(m);
  }
  for (Elem* k : d->kids) if (k) dv->grave.push_back(k);  // gone on the controller: kept until the device dies
  d->kids.swap(nk);  // same vector object, so Java's unowned child vector stays valid
}
int refreshDev(Dev* d) {
  Ctl* c = ctlOf(d);
  if (!d) return 0;
  d->active = c != nullptr;
  if (c) sync(d, d->desk, &c->root, true);
  return c ? 1 : 0;
}
Dev* newDev(const std::string& ip, int port, bool demo) {
  Dev* d = new Dev;
  d->ip = ip; d->port = port; d->demo = demo; d->desk = newElem(d);
  if (demo) {
    std::istringstream in(DEMO);
    std::vector<Ctl*> v;
    parse(in, v, 900000);
    d->demoCtl = v[0];
    refreshDev(d);
  } else if (Ctl* c = ctlOf(d)) d->desk->id = c->root.id;
  R[d] = 'D';
  return d;
}
void freeDev(Dev* d) {
  for (Net* n : NETS) n->devs.erase(std::remove(n->devs.begin(), n->devs.end(), d), n->devs.end());
  freeTree(d->desk);
  for (Elem* e : d->grave) freeTree(e);
  if (d->demoCtl) { for (Elem* e : d->demoCtl->root.kids) freeTree(e); delete d->demoCtl; }
  R.erase(d);
  delete d;
}
void detach(Net* n, size_t i) {  // devices found by discovery belong to the network; Java-owned ones are only detached
  Dev* d = n->devs[i];
  n->devs.erase(n->devs.begin() + i);
  if (d->owner == n) freeDev(d);
}
void flat(Elem* e, EVec& out) { for (Elem* k : e->kids) { out.push_back(k); flat(k, out); } }
int refreshNet(Net* n) {
  int k = 0;
  if (n) for (Dev* d : n->devs) k += refreshDev(d);
  return k;
}
Elem* remote(Elem* e) { Ctl* c = ctlOf(e->dev); return c && e->type != 95 && !isFolder(e->type) ? find(&c->root, e->id) : nullptr; }
jlong oob(JNIEnv* env) { env->ThrowNew(env->FindClass("java/lang/IndexOutOfBoundsException"), "vector index out of range"); return 0; }
jlong P(const void* p) { return (jlong)(intptr_t)p; }
}  // namespace

#define PFX Java_com_norvino_scena_library__1_1swig_1auto_1generared_1library_libraryJNI_
#define CAT2(a, b) a##b
#define CAT(a, b) CAT2(a, b)
#define F(ret, name, ...) extern "C" JNIEXPORT ret JNICALL CAT(PFX, name)(JNIEnv * env, jclass, __VA_ARGS__)
#define F0(ret, name) extern "C" JNIEXPORT ret JNICALL CAT(PFX, name)(JNIEnv*, jclass)

// ---- network ----
F0(jlong, new_1ScenaNetwork_1_1SWIG_10) { L; Net* n = new Net; R[n] = 'N'; NETS.push_back(n); return P(n); }
F(jlong, new_1ScenaNetwork_1_1SWIG_11, jint) { L; Net* n = new Net; R[n] = 'N'; NETS.push_back(n); return P(n); }
F(void, delete_1ScenaNetwork, jlong p) {
  L; Net* n = N(p);
  if (!n) return;
  while (!n->devs.empty()) detach(n, n->devs.size() - 1);
  NETS.erase(std::remove(NETS.begin(), NETS.end(), n), NETS.end());
  R.erase(n);
  delete n;
}
F(void, ScenaNetwork_1addDevice, jlong p, jobject, jlong dp, jobject) {
  L; Net* n = N(p); Dev* d = D(dp);
  if (!n || !d || d->owner) return;
  for (Dev* x : n->devs) if (x == d) return;
  n->devs.push_back(d);
}
F(void, ScenaNetwork_1removeDevice, jlong p, jobject, jlong dp, jobject) {
  L; Net* n = N(p);
  if (n) for (size_t i = 0; i < n->devs.size(); i++) if (P(n->devs[i]) == dp) { detach(n, i); return; }
}
F(void, ScenaNetwork_1removeAllDevices, jlong p, jobject) { L; Net* n = N(p); while (n && !n->devs.empty()) detach(n, n->devs.size() - 1); }
F(jlong, ScenaNetwork_1getDevices, jlong p, jobject) { L; Net* n = N(p); DVec* v = new DVec(n ? n->devs : DVec()); R[v] = 'd'; return P(v); }
F(jlong, ScenaNetwork_1getElements, jlong p, jobject) {
  L; Net* n = N(p); EVec* v = new EVec; R[v] = 'V';
  if (n) for (Dev* d : n->devs) flat(d->desk, *v);
  return P(v);
}
// deviceIds = {a,b,c,0}: finds the file's controllers in a.b.c.1..254 and attaches network-owned devices.
F(jlong, ScenaNetwork_1discoverDevices, jlong p, jobject, jintArray a) {
  L; Net* n = N(p);
  if (!n || !a || env->GetArrayLength(a) < 3) return 0;
  jint q[3];
  env->GetIntArrayRegion(a, 0, 3, q);
  std::string pre = std::to_string(q[0]) + "." + std::to_string(q[1]) + "." + std::to_string(q[2]) + ".";
  for (Ctl* c : CTLS) {
    int last = c->ip.compare(0, pre.size(), pre) ? 0 : atoi(c->ip.c_str() + pre.size());
    if (last < 1 || last > 254 || c->ip != pre + std::to_string(last)) continue;
    Dev* d = nullptr;
    for (Dev* x : n->devs) if (!x->demo && x->ip == c->ip && x->port == c->port) d = x;
    if (!d) { d = newDev(c->ip, c->port, false); d->owner = n; n->devs.push_back(d); }
    refreshDev(d);
  }
  jlong k = 0;
  for (Dev* d : n->devs) k += !d->demo && ctlOf(d);
  return k;
}
F(jint, ScenaNetwork_1refreshDesktop, jlong p, jobject) { L; return refreshNet(N(p)); }
F(jint, ScenaNetwork_1refreshElements, jlong p, jobject) { L; return refreshNet(N(p)); }
F(jint, ScenaNetwork_1refreshAll, jlong p, jobject) { L; return refreshNet(N(p)); }
F(void, ScenaNetwork_1setIsMobileApp, jboolean b) { L; MOBILE = b; }
F0(jboolean, ScenaNetwork_1isMobileApp) { L; return MOBILE; }

// ---- vectors (get throws IndexOutOfBoundsException like SWIG's) ----
F(jlong, ScenaDeviceVector_1size, jlong p, jobject) { L; DVec* v = get<DVec>(p, "d"); return v ? v->size() : 0; }
F(jlong, ScenaDeviceVector_1get, jlong p, jobject, jint i) {
  L; DVec* v = get<DVec>(p, "d");
  return v && i >= 0 && i < (jint)v->size() ? P((*v)[i]) : oob(env);
}
F(void, delete_1ScenaDeviceVector, jlong p) { L; if (DVec* v = get<DVec>(p, "d")) { R.erase(v); delete v; } }
F(jlong, ScenaElementVector_1size, jlong p, jobject) { L; EVec* v = get<EVec>(p, "vV"); return v ? v->size() : 0; }
F(jlong, ScenaElementVector_1get, jlong p, jobject, jint i) {
  L; EVec* v = get<EVec>(p, "vV");
  return v && i >= 0 && i < (jint)v->size() ? P((*v)[i]) : oob(env);
}
F(void, delete_1ScenaElementVector, jlong p) { L; if (EVec* v = get<EVec>(p, "V")) { R.erase(v); delete v; } }

// ---- device ----
F0(jlong, new_1ScenaDevice_1_1SWIG_10) { L; return P(newDev("", 0, false)); }
F(jlong, new_1ScenaDevice_1_1SWIG_11, jstring ip, jint port) {
  const char* s = ip ? env->GetStringUTFChars(ip, nullptr) : nullptr;
  std::string str = s ? s : "";
  if (s) env->ReleaseStringUTFChars(ip, s);
  L; return P(newDev(str, port, false));
}
F(jlong, new_1ScenaDevice_1_1SWIG_12, jboolean demo) { L; return P(demo ? newDev("demo", 0, true) : newDev("", 0, false)); }
F(void, delete_1ScenaDevice, jlong p) { L; Dev* d = D(p); if (d && !d->owner) freeDev(d); }
F(jint, ScenaDevice_1checkAvailability, jlong p, jobject) {
  L; Dev* d = D(p);
  if (d) d->active = ctlOf(d) != nullptr;
  return d && d->active ? 1 : 0;
}
F(jint, ScenaDevice_1refreshDesktop, jlong p, jobject) { L; return refreshDev(D(p)); }
F(jint, ScenaDevice_1refreshElements, jlong p, jobject) { L; return refreshDev(D(p)); }
F(jlong, ScenaDevice_1getDesktop, jlong p, jobject) { L; Dev* d = D(p); return P(d ? d->desk : &NODESK); }
F(jboolean, ScenaDevice_1isActive, jlong p, jobject) { L; Dev* d = D(p); return d && d->active; }
F(jboolean, ScenaDevice_1isDemo, jlong p, jobject) { L; Dev* d = D(p); return d && d->demo; }
F(jstring, ScenaDevice_1getIp, jlong p, jobject) { L; Dev* d = D(p); return env->NewStringUTF(d ? d->ip.c_str() : ""); }
F(jint, ScenaDevice_1getPort, jlong p, jobject) { L; Dev* d = D(p); return d ? d->port : 0; }

// ---- element ----
#define EG(jt, name, expr) F(jt, ScenaElement_1##name, jlong p, jobject) { L; Elem* e = E(p); return (jt)(expr); }
EG(jint, getId, e->id)
EG(jint, getElmId, e->id % 10000)
EG(jint, getType, e->type)
EG(jint, getFamily, family(e->type))
EG(jstring, getTypeString, env->NewStringUTF(typeName(e->type)))
EG(jstring, getName, env->NewStringUTF(e->name.c_str()))
EG(jlong, getElements, P(&e->kids))
EG(jint, getLevel, e->v.level)
EG(jint, getStatus, e->v.status)
EG(jboolean, isFolder, isFolder(e->type))
EG(jboolean, isRGB, isRGB(e->type))
EG(jboolean, isBiodynamic, isBio(e->type))
EG(jboolean, isMixed, e->type == 23)
EG(jboolean, isCircadiano, e->type == 94)
EG(jboolean, isEscena, e->type >= 30 && e->type <= 33)
EG(jboolean, isCalendar, e->type >= 60 && e->type <= 62)
F(void, ScenaElement_1setLevel, jlong p, jobject, jshort x) { L; Elem* e = E(p); if (e != &NODESK) e->v.level = x; }
F(void, ScenaElement_1setStatus, jlong p, jobject, jint x) { L; Elem* e = E(p); if (e != &NODESK) e->v.status = x; }
// Toggles status 0<->1 on the controller and the local copy; off keeps the level for the next on.
F(jint, ScenaElement_1commute, jlong p, jobject) {
  L; Elem* e = E(p); Elem* s = remote(e);
  if (!s) return 0;
  Vals& v = s->v;
  if (v.status) { v.status = 0; if (v.level > 0) v.last = v.level; v.level = 0; }
  else {
    v.status = 1;
    if (v.level <= 0) v.level = v.last > 0 ? v.last : maxLevel(s->type);
    if (isRGB(s->type) && !v.r && !v.g && !v.b) v.r = v.g = v.b = 255;
  }
  sync(e->dev, e, s, false);
  return 1;
}
// Applies the values set just before (setLevel, r/g/b, t, ...) on the controller; status follows them.
F(jint, ScenaElement_1regulate, jlong p, jobject) {
  L; Elem* e = E(p); Elem* s = remote(e);
  if (!s) return 0;
  int last = s->v.last;
  s->v = e->v;
  s->v.status = isRGB(s->type) ? (e->v.r > 0 || e->v.g > 0 || e->v.b > 0) : e->v.level > 0;
  s->v.last = e->v.level > 0 ? e->v.level : last;
  sync(e->dev, e, s, false);
  return 1;
}
int refreshElem(jlong p, bool rec) {
  Elem* e = E(p); Ctl* c = ctlOf(e->dev); Elem* s = c ? find(&c->root, e->id) : nullptr;
  if (s) sync(e->dev, e, s, rec);
  return s ? 1 : 0;
}
F(jint, ScenaElement_1refresh_1_1SWIG_10, jlong p, jobject, jboolean rec) { L; return refreshElem(p, rec); }
F(jint, ScenaElement_1refresh_1_1SWIG_11, jlong p, jobject) { L; return refreshElem(p, true); }

// ---- typed views: one element layout, so the upcasts are the identity ----
#define FG(cls, f, jt, m) \
  F(jt, cls##_1##f##_1get, jlong p, jobject) { L; return (jt)E(p)->v.m; } \
  F(void, cls##_1##f##_1set, jlong p, jobject, jt x) { L; Elem* e = E(p); if (e != &NODESK) e->v.m = x; }
#define UP(cls) F(jlong, cls##_1SWIGUpcast, jlong p) { return p; }
FG(ScenaElementRGB, r, jshort, r) FG(ScenaElementRGB, g, jshort, g) FG(ScenaElementRGB, b, jshort, b) UP(ScenaElementRGB)
FG(ScenaElementMix, r, jshort, r) FG(ScenaElementMix, g, jshort, g) FG(ScenaElementMix, b, jshort, b)
FG(ScenaElementMix, l, jshort, l) FG(ScenaElementMix, t, jint, t) UP(ScenaElementMix)
FG(ScenaElementBiodynamic, t, jshort, t) UP(ScenaElementBiodynamic)
FG(ScenaElementCircadiano, temperature, jint, t) FG(ScenaElementCircadiano, hourStart, jshort, hs)
FG(ScenaElementCircadiano, minutesStart, jshort, ms) FG(ScenaElementCircadiano, hourEnd, jshort, he)
FG(ScenaElementCircadiano, minutesEnd, jshort, me) UP(ScenaElementCircadiano)
// Frees an element and its children; it leaves its device's tree first, so no tree keeps a freed pointer.
static bool cut(EVec& v, Elem* e) {
  for (size_t i = 0; i < v.size(); i++) if (v[i] == e || cut(v[i]->kids, e)) { if (v[i] == e) v.erase(v.begin() + i); return true; }
  return false;
}
F(void, delete_1ScenaElementCircadiano, jlong p) {
  L; Elem* e = get<Elem>(p, "E");
  if (!e || e == &NODESK || !e->dev || e == e->dev->desk) return;
  if (!cut(e->dev->desk->kids, e)) cut(e->dev->grave, e);
  freeTree(e);
}
