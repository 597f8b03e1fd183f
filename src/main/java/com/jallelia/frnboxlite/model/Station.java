/*
 * Holds one station's text fields and orders stations by them. The natural ordering and each
 * static comparator compare a single raw field with String.compareTo, so that field must be
 * non-null on both stations, and the comparison is case-sensitive by UTF-16 code unit. The getters
 * for description, location, frequency, tone, name and tone code turn null into an empty string.
 * Server, channel code, country name, band channel and node type come back as stored.
 */
package com.jallelia.frnboxlite.model;

import java.util.Comparator;

public class Station implements Comparable<Station> {

	/**
	 * Same ordering as COMPARE_BY_SERVER; for example, Zulu sorts before alpha because uppercase
	 * code units are smaller.
	 */
	@Override
	public int compareTo(Station other) {
		return this.server.compareTo(other.server);
	}
	
	public static Comparator<Station> COMPARE_BY_SERVER = new Comparator<Station>() {
		@Override
		public int compare(Station one, Station other) {
			return one.server.compareTo(other.server);
		}
	};

    /**
     * Reads the private field directly and not the null-to-empty getter, so a station with a null
     * location throws NullPointerException here even though getLocation would return an empty
     * string.
     */
    public static Comparator<Station> COMPARE_BY_LOCATION = new Comparator<Station>() {
        @Override
        public int compare(Station one, Station other) {
            return one.location.compareTo(other.location);
        }
    };
    public static Comparator<Station> COMPARE_BY_CHANNEL_CODE = new Comparator<Station>() {
        @Override
        public int compare(Station one, Station other) {
            return one.channelCode.compareTo(other.channelCode);
        }
    };
    public static Comparator<Station> COMPARE_BY_COUNTRYNAME = new Comparator<Station>() {
        @Override
        public int compare(Station one, Station other) {
            return one.countryName.compareTo(other.countryName);
        }
    };

	private String server;
    private String location;
    private String countryName;
    private String description;
	private String frequency;
	private String tone;
	private String name;
	private String channelCode;
    private String toneCode;
	private NodeType nodeType;

    public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public String getDescription() {
		return (this.description == null) ? "" : this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLocation() {
		return (this.location == null) ? "" : this.location;
	}
	public void setLocation(String location) {
		this.location = location;
	}

	public String getFrequency() {
		return (this.frequency == null) ? "" : this.frequency;
	}

	public String getTone() {
		return (this.tone == null) ? "" : this.tone;
	}

    public String getName() {
        return (this.name == null) ? "" : this.name;
    }

    public NodeType getNodeType() {
        return nodeType;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setTone(String tone) {
        this.tone = tone;
    }

    public void setName(String name) {
        this.name = name;
    }

	public void setNodeType(NodeType nodeType) {
		this.nodeType = nodeType;
	}

	public void setChannelCode(String pChannelCode) {
		this.channelCode = pChannelCode;
	}

    public void setToneCode(String pToneCode) {
        this.toneCode = pToneCode;
    }

    /**
     * Unlike most getters here, returns null when unset, so String.format with %s renders it as
     * the text null.
     */
    public String getChannelCode() {
		return this.channelCode;
	}

    public String getToneCode() {
        return (this.toneCode == null) ? "" : this.toneCode;
    }


    public String getBandChannel() {
        return bandChannel;
    }

    public void setBandChannel(String bandChannel) {
        this.bandChannel = bandChannel;
    }

    private String bandChannel;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
