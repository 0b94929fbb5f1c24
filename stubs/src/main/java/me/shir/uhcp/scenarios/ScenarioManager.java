// Stand-in for the UHC game plug-in.
package me.shir.uhcp.scenarios;

import java.util.*;

public class ScenarioManager {
	static ScenarioManager instance = new ScenarioManager();
	Map<String, Scenario> scenarios = new HashMap<>();
	public static ScenarioManager getInstance(){ return instance; }
	public Scenario getScenarioExact(String name){ return scenarios.computeIfAbsent(name, key -> new Scenario()); }
	public static class Scenario {
		public boolean enabled;
		public boolean isEnabled(){ return enabled; }
	}
}
