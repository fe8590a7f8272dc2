package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by lastModified. Files that don't exist report 0, so they sort last.
 */
final class FileDateComparator implements Comparator<File> 
{
	@Override
	public int compare(final File firstFile, final File secondFile) 
	{
		return compareByModified(firstFile, secondFile);
	}

	public int compareByModified(final File firstFile, final File secondFile)
	{
		if (firstFile.lastModified() > secondFile.lastModified()) 
		{
			// First file was modified after second file
			return -1;
		}
		else 
		{
			if (firstFile.lastModified() < secondFile.lastModified()) 
			{
				// First file was modified before second file
				return 1;
			}
			
			// Both files were modified at the same time
			else return 0;
		}
	}
}
