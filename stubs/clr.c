/* Stand-in for the CLR half of jni4net (.NET, jni4net.n, MSchedule.j4n.dll), which does not run on
 * Linux. Each CLR object sits behind its proxy's clrHandle; a DateTime's is its value. */
#include <jni.h>
#include <stdlib.h>

#define F(r, name, ...) JNIEXPORT r JNICALL Java_##name(JNIEnv *e, jobject t, ##__VA_ARGS__)
#define GAME(o) ((Game *) get(e, o))
#define LIST ((List *) get(e, t))

typedef struct { jint number; jlong date; jobject opponent, venue; } Game;
typedef struct { int count; jobject *items; } List;

static jfieldID handle;

static jlong get(JNIEnv *e, jobject o)
{
    return o ? (*e)->GetLongField(e, o, handle) : 0;
}

static jobject proxy(JNIEnv *e, const char *name, jlong h)
{
    jclass c = (*e)->FindClass(e, name);
    return (*e)->NewObject(e, c, (*e)->GetMethodID(e, c, "<init>", "(Lnet/sf/jni4net/inj/INJEnv;J)V"), NULL, h);
}

static void append(List *l, jobject o)
{
    l->items = realloc(l->items, ++l->count * sizeof(jobject));
    l->items[l->count - 1] = o;
}

F(jint, net_sf_jni4net_Bridge_initDotNet)
{
    handle = (*e)->GetFieldID(e, (*e)->FindClass(e, "system/Object"), "clrHandle", "J");
    return 0;
}

F(void, net_sf_jni4net_Bridge_LoadAndRegisterAssemblyFrom, jobject file)
{
    static const char *types[][2] = {{"mschedule/Game", "MSchedule.Game"}, {"mschedule/Schedule", "MSchedule.Schedule"}};
    for (int i = 0; i < 2; i++) {
        jclass c = (*e)->FindClass(e, types[i][0]);
        (*e)->CallStaticVoidMethod(e, c, (*e)->GetStaticMethodID(e, c, "InitJNI", "(Lnet/sf/jni4net/inj/INJEnv;Lsystem/Type;)V"),
            NULL, proxy(e, "system/Type", (jlong) types[i][1]));
    }
}

F(jstring, system_Type_getFullName) { return (*e)->NewStringUTF(e, (const char *) get(e, t)); }

F(void, system_DateTime__1_1ctorDateTime2, jobject d, jint year, jint month, jint day)
{
    (*e)->SetLongField(e, d, handle, year * 10000L + month * 100 + day);
}

F(jint, system_DateTime_getYear) { return get(e, t) / 10000; }
F(jint, system_DateTime_getMonth) { return get(e, t) / 100 % 100; }
F(jint, system_DateTime_getDay) { return get(e, t) % 100; }

F(void, mschedule_Game__1_1ctorGame0, jobject g)
{
    (*e)->SetLongField(e, g, handle, (jlong) calloc(1, sizeof(Game)));
}

F(void, mschedule_Game_SetGameNumber, jint n) { GAME(t)->number = n; }
F(void, mschedule_Game_SetDate, jobject d) { GAME(t)->date = get(e, d); }
F(void, mschedule_Game_SetOpponent, jstring s) { GAME(t)->opponent = (*e)->NewGlobalRef(e, s); }
F(void, mschedule_Game_SetVenue, jstring s) { GAME(t)->venue = (*e)->NewGlobalRef(e, s); }

F(void, mschedule_Game__1_1ctorGame1, jobject g, jint number, jobject date, jstring opponent, jstring venue)
{
    Java_mschedule_Game__1_1ctorGame0(e, t, g);
    Java_mschedule_Game_SetGameNumber(e, g, number);
    Java_mschedule_Game_SetDate(e, g, date);
    Java_mschedule_Game_SetOpponent(e, g, opponent);
    Java_mschedule_Game_SetVenue(e, g, venue);
}

F(jint, mschedule_Game_getgameNumber) { return GAME(t)->number; }
F(jobject, mschedule_Game_getdate) { return proxy(e, "system/DateTime", GAME(t)->date); }
F(jstring, mschedule_Game_getopponent) { return GAME(t)->opponent; }
F(jstring, mschedule_Game_getvenue) { return GAME(t)->venue; }

F(void, mschedule_Schedule__1_1ctorSchedule0, jobject s)
{
    (*e)->SetLongField(e, s, handle, (jlong) calloc(1, sizeof(List)));
}

F(void, mschedule_Schedule_AddToSchedule, jobject g) { append(LIST, (*e)->NewGlobalRef(e, g)); }

F(jobject, mschedule_Schedule_GetSchedule) { return proxy(e, "system/collections/__IList", get(e, t)); }

F(jobject, mschedule_Schedule_GetHomeGames)
{
    List *all = LIST, *home = calloc(1, sizeof(List));
    jstring name = (*e)->NewStringUTF(e, "Home");
    jmethodID equals = (*e)->GetMethodID(e, (*e)->FindClass(e, "java/lang/String"), "equals", "(Ljava/lang/Object;)Z");
    for (int i = 0; i < all->count; i++)
        if ((*e)->CallBooleanMethod(e, name, equals, GAME(all->items[i])->venue))
            append(home, all->items[i]);
    return proxy(e, "system/collections/__IList", (jlong) home);
}

F(jobject, mschedule_Schedule_GetGameByNumber, jint n)
{
    List *all = LIST;
    for (int i = 0; i < all->count; i++)
        if (GAME(all->items[i])->number == n)
            return all->items[i];
    return NULL;
}

F(jint, system_collections__1_1IList_getCount) { return LIST->count; }
F(jobject, system_collections__1_1IList_getItem, jint i) { return LIST->items[i]; }
