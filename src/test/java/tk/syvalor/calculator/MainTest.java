/*
 * Tests the calculator plug-in by calling onCommand on a new Main with an in-memory sender that
 * records every message and grants only "calculator.use", and only while allowed is true. Each run
 * clears the recorded messages first, so an assertion sees only the reply to its own command. One
 * test also reads plugin.yml to check the main class and the calc alias.
 */
package tk.syvalor.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class MainTest {
	/**
	 * The sender and run share this list; run returns the list itself, so a later run empties what
	 * an earlier caller holds.
	 */
	private final List<String> sent = new ArrayList<>();
	/**
	 * JUnit 4 creates a new instance for each test method, so setting this to false affects only
	 * that test.
	 */
	private boolean allowed = true;
	private final CommandSender sender = new CommandSender() {
		public void sendMessage(String message) {
			sent.add(message);
		}

		public boolean hasPermission(String permission) {
			return allowed && permission.equals("calculator.use");
		}
	};

	private List<String> run(String label, String... args) {
		sent.clear();
		// onCommand must return true even when it sends nothing, such as for an unknown subcommand
		// or a denied sender.
		assertTrue(new Main().onCommand(sender, new Command(), label, args));
		return sent;
	}

	private void assertReply(String equation, String answer, String... args) {
		// A reply is exactly two lines, the equation and then the answer, with numbers printed as
		// doubles, so "1" appears as "1.0".
		assertEquals(Arrays.asList("§aEquation:§f " + equation, "§aAnswer:§f " + answer), run("calc", args));
	}

	@Test
	public void pluginYmlNamesMainAndRegistersCalcWithAliasCalculator() {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		assertEquals(Main.class.getName(), description.get("main"));
		assertEquals(Arrays.asList("calculator"), ((Map<?, Map<?, ?>>) description.get("commands")).get("calc").get("aliases"));
	}

	@Test
	public void helpScreenUnderBothLabels() {
		for(String label : new String[] {"calc", "calculator"}) {
			List<String> help = run(label);
			// Fifteen lines in all: a header at index 0, multiply at index 3, and a footer at
			// index 14.
			assertEquals(15, help.size());
			assertEquals("§c~~~~~~~~~~§fCalculator§c~~~~~~~~~~", help.get(0));
			assertEquals("/calc multiply [#] [#] - Multiply Two Numbers", help.get(3));
			assertEquals("§c~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~", help.get(14));
		}
	}

	@Test
	public void helpScreenForMissingOrNonNumericNumber() {
		// A missing operand or a non-numeric one brings back the help screen instead of an answer.
		assertEquals(15, run("calc", "add", "1").size());
		assertEquals(15, run("calc", "sqrt", "x").size());
	}

	@Test
	public void twoNumbers() {
		assertReply("1.0 + 2.0", "3.0", "add", "1", "2");
		assertReply("5.0 - 2.0", "3.0", "subtract", "5", "2");
		assertReply("2.0 x 3.0", "6.0", "multiply", "2", "3");
		assertReply("1.0 / 4.0", "0.25", "divide", "1", "4");
		assertReply("2.0^10.0", "1024.0", "power", "2", "10");
	}

	@Test
	public void oneNumber() {
		assertReply("3.0 Squared", "9.0", "square", "3");
		assertReply("2.0 Cubed", "8.0", "cube", "2");
		assertReply("SquareRoot of 9.0", "3.0", "sqrt", "9");
		assertReply("CubeRoot of -8.0", "-2.0", "cbrt", "-8");
		assertReply("log1.0", "0.0", "log", "1");
		assertReply("sin(0.0)", "0.0", "sin", "0");
	}

	@Test
	public void twoPoints() {
		// The sides differ by dx 3 and dy 4, so sqrt(9+16) gives 5.0.
		assertReply("Distance between (1.0,1.0) and (4.0,5.0)", "5.0", "distance", "1", "1", "4", "5");
		assertReply("Midpoint of (1.0,2.0) and (3.0,6.0)", "(2.0,4.0)", "midpoint", "1", "2", "3", "6");
	}

	@Test
	public void noReplyWithoutPermissionOrForUnknownSubcommand() {
		// An unknown subcommand sends nothing at all, unlike a missing number, which brings back
		// help.
		assertEquals(0, run("calc", "foo", "1").size());
		allowed = false;
		assertEquals(0, run("calc").size());
	}
}
