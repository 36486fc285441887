/*
 * Tests a .NET game schedule through a jni4net bridge: the class setup loads the bridge and
 * assembly once, then each test gets three fresh games in a new schedule.
 */
package mschedule;

import static org.junit.Assert.*;

import java.io.File;
import net.sf.jni4net.Bridge;
import org.junit.BeforeClass;
import org.junit.Test;
import system.DateTime;
import system.collections.IList;

public class ScheduleTest
{

    private final Game home = new Game(1, new DateTime(2026, 9, 5), "Rovers", "Home");
    private final Game away = new Game(2, new DateTime(2026, 9, 12), "United", "Away");
    private final Game empty = new Game();
    private final Schedule schedule = new Schedule();

    {
        // JUnit 4 builds a new instance per test, so these three games are added afresh each time,
        // and the changes made in setsFields never reach other tests.
        schedule.AddToSchedule(home);
        schedule.AddToSchedule(away);
        schedule.AddToSchedule(empty);
    }

    /**
     * Runs once, before any test instance exists, so the bridge is ready before the field
     * initializers create Game and Schedule objects.
     */
    @BeforeClass
    public static void register() throws Exception
    {
        Bridge.init(new File("target/libclr.so").getAbsoluteFile());
        Bridge.LoadAndRegisterAssemblyFrom(new File("MSchedule.j4n.dll"));
    }

    /**
     * Dates come out unpadded, e.g. "2 2026-9-12 United Away".
     */
    private static String fields(Game game)
    {
        DateTime date = game.getdate();
        return game.getgameNumber() + " " + date.getYear() + "-" + date.getMonth() + "-" + date.getDay() + " " + game.getopponent() + " " + game.getvenue();
    }

    @Test
    public void registersTypes()
    {
        assertEquals("MSchedule.Game", Game.typeof().getFullName());
        assertEquals("MSchedule.Schedule", Schedule.typeof().getFullName());
    }

    @Test
    public void makesGame()
    {
        assertEquals("2 2026-9-12 United Away", fields(away));
    }

    @Test
    public void setsFields()
    {
        empty.SetGameNumber(3);
        empty.SetDate(new DateTime(2026, 10, 3));
        empty.SetOpponent("City");
        empty.SetVenue("Home");
        assertEquals("3 2026-10-3 City Home", fields(empty));
    }

    @Test
    public void listsGames()
    {
        IList games = schedule.GetSchedule();
        assertEquals(3, games.getCount());
        assertSame(empty, games.getItem(2));
    }

    @Test
    public void listsHomeGames()
    {
        // Only home has venue "Home" here, since empty's venue is set only within setsFields.
        IList games = schedule.GetHomeGames();
        assertEquals(1, games.getCount());
        assertSame(home, games.getItem(0));
    }

    @Test
    public void findsGameByNumber()
    {
        assertSame(away, schedule.GetGameByNumber(2));
        // No game has number 9.
        assertNull(schedule.GetGameByNumber(9));
    }

}
