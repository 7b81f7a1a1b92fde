/*
 * Stand-in for dcjni51, the native library of Oracle Discoverer's engine that
 * the EUL builder's JNI proxies (oracle.disco.eul.builder.proxy) load.  Each
 * native method of JNIDiscovererBuilderProxy and JNIEulBuilderProxy hands its
 * arguments to the static method of the Java class Dcjni51 beside this file
 * that has its name less "jni", and returns what that returns; an exception
 * thrown there stays pending and so becomes the native method's.
 */
#include <jni.h>

#define B "Loracle/disco/eul/builder/"
#define W "Ljava/io/Writer;"
#define S "Ljava/lang/String;"
#define IN "Ljava/io/InputStream;"
#define D(t, m) JNIEXPORT t JNICALL Java_oracle_disco_eul_builder_proxy_JNIDiscovererBuilderProxy_##m
#define E(t, m) JNIEXPORT t JNICALL Java_oracle_disco_eul_builder_proxy_JNIEulBuilderProxy_##m

/* The static method name of Dcjni51 in *c; NULL, with the error pending, when missing. */
static jmethodID find( JNIEnv *env, jclass *c, const char *name, const char *sig )
{
   *c = (*env)->FindClass( env, "Dcjni51" );
   return *c == NULL ? NULL : (*env)->GetStaticMethodID( env, *c, name, sig );
}

D(void, jniConnect)( JNIEnv *env, jobject self, jobject request, jobject w )
{
   jclass c; jmethodID m = find( env, &c, "connect", "(" B "EulConnectRequest;" W ")V" );
   if ( m ) (*env)->CallStaticVoidMethod( env, c, m, request, w );
}

D(void, jniCreateEul)( JNIEnv *env, jobject self, jobject request, jobject w )
{
   jclass c; jmethodID m = find( env, &c, "createEul", "(" B "CreateEulRequest;" W ")V" );
   if ( m ) (*env)->CallStaticVoidMethod( env, c, m, request, w );
}

D(void, jniDeleteEul)( JNIEnv *env, jobject self, jobject request, jobject w )
{
   jclass c; jmethodID m = find( env, &c, "deleteEul", "(" B "DeleteEulRequest;" W ")V" );
   if ( m ) (*env)->CallStaticVoidMethod( env, c, m, request, w );
}

D(jobjectArray, jniGetEulList)( JNIEnv *env, jobject self )
{
   jclass c; jmethodID m = find( env, &c, "getEulList", "()[" S );
   return m ? (jobjectArray) (*env)->CallStaticObjectMethod( env, c, m ) : NULL;
}

D(void, jniDisconnect)( JNIEnv *env, jobject self )
{
   jclass c; jmethodID m = find( env, &c, "disconnect", "()V" );
   if ( m ) (*env)->CallStaticVoidMethod( env, c, m );
}

D(void, jniSwitchEul)( JNIEnv *env, jobject self, jstring name, jboolean rollback, jobject w )
{
   jclass c; jmethodID m = find( env, &c, "switchEul", "(" S "Z" W ")V" );
   if ( m ) (*env)->CallStaticVoidMethod( env, c, m, name, rollback, w );
}

D(jstring, jniGetDbConn)( JNIEnv *env, jobject self )
{
   jclass c; jmethodID m = find( env, &c, "getDbConn", "()" S );
   return m ? (jstring) (*env)->CallStaticObjectMethod( env, c, m ) : NULL;
}

D(jstring, jniGetCurrentEulName)( JNIEnv *env, jobject self )
{
   jclass c; jmethodID m = find( env, &c, "getCurrentEulName", "()" S );
   return m ? (jstring) (*env)->CallStaticObjectMethod( env, c, m ) : NULL;
}

D(jstring, jniGetCurrentUserName)( JNIEnv *env, jobject self )
{
   jclass c; jmethodID m = find( env, &c, "getCurrentUserName", "()" S );
   return m ? (jstring) (*env)->CallStaticObjectMethod( env, c, m ) : NULL;
}

E(void, jniBulkLoad)( JNIEnv *env, jobject self, jobject request, jobject w )
{
   jclass c; jmethodID m = find( env, &c, "bulkLoad", "(" B "BulkLoadRequest;" W ")V" );
   if ( m ) (*env)->CallStaticVoidMethod( env, c, m, request, w );
}

E(void, jniDeleteMetadata)( JNIEnv *env, jobject self, jobject request, jobject w )
{
   jclass c; jmethodID m = find( env, &c, "deleteMetadata", "(" B "DeleteRequest;" W ")V" );
   if ( m ) (*env)->CallStaticVoidMethod( env, c, m, request, w );
}

E(jobject, jniExportMetadata)( JNIEnv *env, jobject self, jobject request, jstring dir, jobject w )
{
   jclass c; jmethodID m = find( env, &c, "exportMetadata", "(" B "ExportRequest;" S W ")" IN );
   return m ? (*env)->CallStaticObjectMethod( env, c, m, request, dir, w ) : NULL;
}

E(jobject, jniExportAllMetadata)( JNIEnv *env, jobject self, jobject request, jstring dir, jobject w )
{
   jclass c; jmethodID m = find( env, &c, "exportAllMetadata", "(" B "ExportAllRequest;" S W ")" IN );
   return m ? (*env)->CallStaticObjectMethod( env, c, m, request, dir, w ) : NULL;
}

E(jobject, jniImpactAnalysis)( JNIEnv *env, jobject self, jobject request, jobject w )
{
   jclass c; jmethodID m = find( env, &c, "impactAnalysis", "(" B "ImpactAnalysisRequest;" W ")" IN );
   return m ? (*env)->CallStaticObjectMethod( env, c, m, request, w ) : NULL;
}

E(void, jniImportMetadata)( JNIEnv *env, jobject self, jobject request, jobject w, jobjectArray files )
{
   jclass c; jmethodID m = find( env, &c, "importMetadata", "(" B "ImportRequest;" W "[" S ")V" );
   if ( m ) (*env)->CallStaticVoidMethod( env, c, m, request, w, files );
}

E(void, jniRefreshMetadata)( JNIEnv *env, jobject self, jobject request, jobject w )
{
   jclass c; jmethodID m = find( env, &c, "refreshMetadata", "(" B "RefreshRequest;" W ")V" );
   if ( m ) (*env)->CallStaticVoidMethod( env, c, m, request, w );
}

E(void, jniASM)( JNIEnv *env, jobject self, jobject request, jobject w )
{
   jclass c; jmethodID m = find( env, &c, "asm", "(" B "ASMRequest;" W ")V" );
   if ( m ) (*env)->CallStaticVoidMethod( env, c, m, request, w );
}

E(void, jniRefreshSummaries)( JNIEnv *env, jobject self, jobject request, jobject w )
{
   jclass c; jmethodID m = find( env, &c, "refreshSummaries", "(" B "RefreshSummaryRequest;" W ")V" );
   if ( m ) (*env)->CallStaticVoidMethod( env, c, m, request, w );
}

E(void, jniApplyPrivileges)( JNIEnv *env, jobject self, jobject request, jobject w, jboolean grant )
{
   jclass c; jmethodID m = find( env, &c, "applyPrivileges", "(" B "PrivilegeRequest;" W "Z)V" );
   if ( m ) (*env)->CallStaticVoidMethod( env, c, m, request, w, grant );
}
