/*
 * Proxies a CLR game object from Java: each constructor, getter and setter is a native method that
 * jni4net forwards to a .NET instance, so no game data is stored on the Java side. Public
 * constructors hand the base a null environment and zero address, then call a native constructor
 * that binds this proxy to a new CLR object. The CLR type handle is stored only through InitJNI,
 * and typeof returns null until that has run.
 */
package mschedule;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.INJEnv;

@ClrType
public class Game extends system.Object
{
    
    /**
     * Wraps a CLR object that already exists at addr in env, so no native constructor runs and no
     * new game is created.
     */
    protected Game(INJEnv env, long addr) {
        super(env, addr);
    }
    
    @ClrConstructor("()V")
    public Game()
    {
        // The base starts with no environment or address, so the following native call is what
        // attaches a freshly built CLR game to this proxy.
        super(null, 0L);
        __ctorGame0(this);
    }
    
    @ClrConstructor("(ILSystem/DateTime;LSystem/String;LSystem/String;)V")
    public Game(int number, system.DateTime date, java.lang.String opponent, java.lang.String venue)
    {
        super(null, 0L);
        __ctorGame1(this, number, date, opponent, venue);
    }
    
    @ClrMethod("()V")
    private static native void __ctorGame0(net.sf.jni4net.inj.IClrProxy thiz);
    
    @ClrMethod("(ILsystem/DateTime;Ljava/lang/String;Ljava/lang/String;)V")
    private static native void __ctorGame1(net.sf.jni4net.inj.IClrProxy thiz, int number, system.DateTime date, java.lang.String opponent, java.lang.String venue);
    
    @ClrMethod("()I")
    public native int getgameNumber();
    
    @ClrMethod("()LSystem/DateTime;")
    public native system.DateTime getdate();
    
    @ClrMethod("()LSystem/String;")
    public native java.lang.String getopponent();
    
    @ClrMethod("()LSystem/String;")
    public native java.lang.String getvenue();
    
    /**
     * Setters write straight into the CLR object, so the getters and any other proxy for the same
     * instance see the change.
     */
    @ClrMethod("(I)V")
    public native void SetGameNumber(int number);
    
    @ClrMethod("(LSystem/DateTime;)V")
    public native void SetDate(system.DateTime date);
    
    @ClrMethod("(LSystem/String;)V")
    public native void SetOpponent(java.lang.String opponent);
    
    @ClrMethod("(LSystem/String;)V")
    public native void SetVenue(java.lang.String venue);
    
    private static system.Type staticType;
    
    public static system.Type typeof() {
        return staticType;
    }
    
    private static void InitJNI(INJEnv env, system.Type staticType) {
        mschedule.Game.staticType = staticType;
    }
    
}
