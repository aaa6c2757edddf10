// Bukkit API stand-in: the player keeps what it is told.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Material;
import org.bukkit.inventory.*;

public record Player(PlayerInventory getInventory, List<String> told)
{
    public Player(Material mainHand, Material offHand)
    {
        this(new PlayerInventory(new ItemStack(mainHand), new ItemStack(offHand)), new ArrayList<>());
    }

    public void sendMessage(String message)
    {
        told.add(message);
    }
}
