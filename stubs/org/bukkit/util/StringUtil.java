// Stand-in for Bukkit's StringUtil.
package org.bukkit.util;

import java.util.List;

public class StringUtil {
	public static List<String> copyPartialMatches(String token, List<String> originals, List<String> matches) {
		// Skips Bukkit's checks that reject null arguments.
		for (String s : originals) if (s.regionMatches(true, 0, token, 0, token.length())) matches.add(s);
		return matches;
	}
}
