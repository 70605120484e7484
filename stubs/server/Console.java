// Stand-in for the server: loads the plug-in through plugin.yml and runs the commands typed on standard input,
// for a sender that prints what it is sent and has exactly the permissions named as the program's arguments.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		Set<String> labels = new HashSet<>();
		for(Map.Entry<String, Map<String, List<String>>> command : ((Map<String, Map<String, List<String>>>) description.get("commands")).entrySet()) {
			labels.add(command.getKey());
			labels.addAll(command.getValue().get("aliases"));
		}
		Set<String> permissions = new HashSet<>(Arrays.asList(args));
		CommandSender sender = new CommandSender() {
			public void sendMessage(String message) {
				System.out.println(message);
			}

			public boolean hasPermission(String permission) {
				return permissions.contains(permission);
			}
		};
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().replaceFirst("^/", "").split("\\s+");
			String label = words[0].toLowerCase();
			if(!labels.contains(label)) {
				System.out.println("Unknown command: " + label);
				continue;
			}
			plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 1, words.length));
		}
	}
}
