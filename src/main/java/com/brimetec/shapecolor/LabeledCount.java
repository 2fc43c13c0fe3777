/*
 * Pairs a label with a count, ordering by count, largest first.
 */
package com.brimetec.shapecolor;

public class LabeledCount implements Comparable<LabeledCount>
{
	private String label;
	public int count;

	public LabeledCount(String label, int count){
		this.label = label;
		this.count = count;
	}

	/**
	 * Returns 1 when other's count is larger: this 3 against other 5 gives 1, so a sort puts the 5
	 * first.
	 */
	public int compareCount( LabeledCount other )
	{
		if ( other.count > this.count ) return 1;
		else if ( other.count < this.count ) return -1;
		else return 0;
	}

	public String describe()
	{
		return label + " - " + count;
	}

	@Override
	public int compareTo(LabeledCount other) {
		return this.compareCount( other );
	}	
}
