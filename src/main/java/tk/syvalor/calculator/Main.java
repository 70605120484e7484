/*
 * Turns the /calc or /calculator command into arithmetic, root, logarithm, sine and two-point
 * geometry results, sending the equation and the answer back to the sender as colour-translated
 * chat lines. onCommand picks the operation from the first argument, ignoring case, and parses the
 * remaining arguments as doubles. With no arguments, or when a needed argument is missing or not a
 * number, it shows the help list by calling itself again with an empty array. No state is kept
 * between calls.
 */
package tk.syvalor.calculator;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	
	/**
	 * Returns true on every path, so the server never falls back to the command's usage text. A
	 * sender lacking calculator.use, or a label that matches neither alias, gets no reply at all.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		
		
		
		if((commandLabel.equalsIgnoreCase("calc") || commandLabel.equalsIgnoreCase("calculator")) && sender.hasPermission("calculator.use")) {
				
			
			
			// Also reached through the recursive call from the catch block, which is how bad input
			// ends up on this help screen.
			if(args.length == 0) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&c~~~~~~~~~~&fCalculator&c~~~~~~~~~~"));
				sender.sendMessage("/calc add [#] [#] - Add Two Numbers Together");
				sender.sendMessage("/calc subtract [#] [#] - Subtract Two Numbers");
				sender.sendMessage("/calc multiply [#] [#] - Multiply Two Numbers");
				sender.sendMessage("/calc divide [#] [#] - Divide Two Numbers");
				sender.sendMessage("/calc square [#] - Square a number");
				sender.sendMessage("/calc cube [#] - Cubes a number");
				sender.sendMessage("/calc sqrt [#] - The Square Root of a Number");
				sender.sendMessage("/calc log [#] - Find the Log of a Number");
				sender.sendMessage("/calc sin [#] - Find the Sin of a Number");
				sender.sendMessage("/calc power [base] [exp.] - Find The #th Power of a Number");
				sender.sendMessage("/calc cbrt [#] - Find the cube root of a number");
				sender.sendMessage("/calc distance [x1] [z1] [x2] [z2] - The Distance Between 2 Points");
				sender.sendMessage("/calc midpoint [x1] [z1] [x2] [z2] - The Midpoint Of Two Points");
				sender.sendMessage(ChatColor.RED + "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
			}
			else try {
				
				// A first argument matching no branch sends nothing. Extra trailing arguments are
				// ignored, so "add 1 2 3" uses only 1 and 2.
				if(args[0].equalsIgnoreCase("add")) {
					
					// Double.valueOf also accepts forms such as "1e3", "NaN" and "Infinity". A
					// missing argument throws ArrayIndexOutOfBoundsException before anything is
					// sent, and the catch turns that into the help screen.
					double one = Double.valueOf(args[1]);
					double two = Double.valueOf(args[2]);
					double answer = one + two;
					
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aEquation:&f " + one + " + " + two));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aAnswer:&f " + answer));
					
				}
				else if(args[0].equalsIgnoreCase("subtract")) {
					
					double one = Double.valueOf(args[1]);
					double two = Double.valueOf(args[2]);
					double answer = one - two;

					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aEquation:&f " + one + " - " + two));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aAnswer:&f " + answer));
					
				}
				else if(args[0].equalsIgnoreCase("multiply")) {
					
					double one = Double.valueOf(args[1]);
					double two = Double.valueOf(args[2]);
					double answer = one * two;
					
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aEquation:&f " + one + " x " + two));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aAnswer:&f " + answer));
					
				}
				else if(args[0].equalsIgnoreCase("divide")) {
					
					double one = Double.valueOf(args[1]);
					double two = Double.valueOf(args[2]);
					// Double division raises no exception on a zero divisor: 1 / 0 prints Infinity
					// and 0 / 0 prints NaN.
					double answer = one / two;
					
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aEquation:&f " + one + " / " + two));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aAnswer:&f " + answer));
					
				}
				
				else if(args[0].equalsIgnoreCase("square")) {
					
					double one = Double.valueOf(args[1]);
					// Squaring a negative gives a positive result, e.g. -3 gives 9.0.
					double answer = one * one;
					
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aEquation:&f " + one + " Squared"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aAnswer:&f " + answer));
					
				}
				else if(args[0].equalsIgnoreCase("cube")) {
					
					double one = Double.valueOf(args[1]);
					double answer = one*one*one;
					
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aEquation:&f " + one + " Cubed"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aAnswer:&f " + answer));
				}
				
				else if(args[0].equalsIgnoreCase("sqrt")) {
					
					double one = Double.valueOf(args[1]);
					// A negative input gives NaN rather than an error.
					double answer = Math.sqrt(one);
					
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aEquation:&f SquareRoot of " + one));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aAnswer:&f " + answer));
					
				}
				else if(args[0].equalsIgnoreCase("cbrt")) {
					
					double one = Double.valueOf(args[1]);
					// Unlike sqrt, cbrt handles negatives: -27 gives -3.0.
					double answer = Math.cbrt(one);
					
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aEquation:&f CubeRoot of " + one));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aAnswer:&f " + answer));
					
				}
				else if(args[0].equalsIgnoreCase("distance")) {
					
					
					double x1 = Double.valueOf(args[1]);
					double z1 = Double.valueOf(args[2]);
					
					double x2 = Double.valueOf(args[3]);
					double z2 = Double.valueOf(args[4]);
					
					// Straight-line distance in the x/z plane, using the Pythagorean formula. For
					// example, (0,0) and (3,4) give sqrt(9 + 16) = 5.0.
					double answer = Math.sqrt(((x2 - x1) * (x2 - x1)) + ((z2 - z1) * (z2 - z1)));
					
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aEquation:&f Distance between (" + x1 + "," + z1 +") and (" + x2 + "," + z2 + ")"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aAnswer:&f " + answer));
				}
				else if(args[0].equalsIgnoreCase("midpoint")) {
					
					double x1 = Double.valueOf(args[1]);
					double z1 = Double.valueOf(args[2]);
					
					double x2 = Double.valueOf(args[3]);
					double z2 = Double.valueOf(args[4]);
					
					// Each axis is averaged separately, so (0,0) and (3,4) give the midpoint
					// (1.5,2.0). Dividing a double by the int 2 keeps the fraction.
					double midX = (x1 + x2) / 2;
					double midZ = (z1 + z2) / 2;
					
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aEquation:&f Midpoint of (" + x1 + "," + z1 +") and (" + x2 + "," + z2 + ")"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aAnswer:&f (" + midX + "," + midZ + ")"));
				}
				else if(args[0].equalsIgnoreCase("log")) {
					
					double one = Double.valueOf(args[1]);
					// Math.log is the natural logarithm, not base 10: 1 gives 0.0, 0 gives
					// -Infinity, and negatives give NaN.
					double answer = Math.log(one);
					
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aEquation:&f log" + one));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aAnswer:&f " + answer));

				}
				else if(args[0].equalsIgnoreCase("sin")) {
					
					double one = Double.valueOf(args[1]);
					// The input is read as radians, so 0 gives 0.0 and 90 does not give 1.
					double answer = Math.sin(one);
					
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aEquation:&f sin(" + one + ")"));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aAnswer:&f " + answer));
				}
				else if(args[0].equalsIgnoreCase("power")) {
					
					double one = Double.valueOf(args[1]);
					double two = Double.valueOf(args[2]);
					
					// The first argument is the base and the second the exponent, so "power 2 10"
					// gives 1024.0.
					double answer = Math.pow(one, two);
					
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aEquation:&f " + one + "^" + two));
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&aAnswer:&f " + answer));
				}
				
				
				
			} catch(ArrayIndexOutOfBoundsException | NumberFormatException e) {
				// A missing or non-numeric number shows the help screen.
				onCommand(sender, cmd, commandLabel, new String[0]);
			}
		}
		return true;
	}
	
	
	
	
}
