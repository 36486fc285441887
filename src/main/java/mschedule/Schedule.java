/*
 * Proxies a CLR schedule of games from Java: every method is native and runs on the .NET instance,
 * with games passed and returned as Game proxies. The CLR type handle is held in a static field
 * that only InitJNI assigns.
 */
package mschedule;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class Schedule extends system.Object
{
    
    protected Schedule(INJEnv env, long addr) {
        super(env, addr);
    }
    
    @ClrConstructor("()V")
    public Schedule()
    {
        super(null, 0L);
        __ctorSchedule0(this);
    }
    
    @ClrMethod("()V")
    private static native void __ctorSchedule0(net.sf.jni4net.inj.IClrProxy thiz);
    
    /**
     * The CLR side declares a generic list, but the Java signature exposes it as the non-generic
     * IList proxy.
     */
    @ClrMethod("()LSystem/Collections/Generic/IList`1;")
    public native system.collections.IList GetSchedule();
    
    @ClrMethod("()LSystem/Collections/IList;")
    public native system.collections.IList GetHomeGames();
    
    @ClrMethod("(I)LMSchedule/Game;")
    public native mschedule.Game GetGameByNumber(int number);
    
    /**
     * Hands the game's CLR object to the schedule, so later edits through its setters affect the
     * stored game.
     */
    @ClrMethod("(LMSchedule/Game;)V")
    public native void AddToSchedule(mschedule.Game game);
    
    private static system.Type staticType;
    
    public static system.Type typeof() {
        return staticType;
    }
    
    private static void InitJNI(INJEnv env, system.Type staticType) {
        mschedule.Schedule.staticType = staticType;
    }
    
}
